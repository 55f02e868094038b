// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent;

public class Player implements CommandSender {
    private final UUID id = UUID.randomUUID();
    private final String name;
    private Location location;
    public Player(String name) {
        this.name = name;
        location = new Location("world", Bukkit.getOnlinePlayers().size(), 64, 0);
        Bukkit.getOnlinePlayers().add(this);
    }
    public UUID getUniqueId() { return id; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public void teleport(Location to) {
        // The event cannot cancel the move here, unlike Bukkit, whose teleport event is
        // cancellable.
        Bukkit.getServer().getPluginManager().callEvent(new PlayerTeleportEvent(this, location));
        location = to;
    }
}
