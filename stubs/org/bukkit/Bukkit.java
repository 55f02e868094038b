// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Server server = new Server(new PluginManager());
    private static final List<Player> players = new ArrayList<>();
    public static Server getServer() { return server; }
    /**
     * Mutable list that Player joins on construction; Bukkit's own is read-only.
     */
    public static Collection<Player> getOnlinePlayers() { return players; }
    public static Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null); }
    public static Player getPlayer(UUID id) { return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null); }
}
