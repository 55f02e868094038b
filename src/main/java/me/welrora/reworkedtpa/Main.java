/*
 * Handles teleport requests, a return point (/back), server-wide pulls and named warps for
 * Bukkit-style servers, all from one command executor. Pending requests and last positions live in
 * memory only, keyed by player UUID, so they are lost when the plugin reloads. Warps are written
 * to the plugin config and survive restarts. The teleport listener feeds /back, and every teleport
 * the commands perform passes through it too.
 */
package me.welrora.reworkedtpa;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {
    /**
     * Maps each target's UUID to the requester's UUID, so a target holds at most one pending
     * request and a newer /tpa replaces it.
     */
    private final Map<UUID, UUID> requests = new HashMap<>();
    private final Map<UUID, Location> lastLocations = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Commands not declared for the plugin come back as null and are skipped rather than
        // failing enable.
        String[] cmds = {"tpa", "tpaccept", "tpdeny", "tpacancel", "tpaall", "tpall", "back", "warp", "setwarp"};
        for (String cmd : cmds) {
            PluginCommand command = getCommand(cmd);
            if (command != null) {
                command.setExecutor(this);
            }
        }
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("ReworkedTPA v3.0 by SampleMaker enabled (Paper/Spigot MODE)");
    }

    @EventHandler
    public void onTeleport(PlayerTeleportEvent event) {
        // Records the origin of every teleport, including /back itself, so using /back twice
        // returns the player to where the first /back began.
        lastLocations.put(event.getPlayer().getUniqueId(), event.getFrom());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no reply; returning true suppresses the usage
        // message.
        if (!(sender instanceof Player player)) return true;

        switch (cmd.getName().toLowerCase()) {
            case "tpa" -> {
                if (args.length < 1) return false;
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    player.sendMessage("§cPlayer not found.");
                    return true;
                }
                requests.put(target.getUniqueId(), player.getUniqueId());
                player.sendMessage("§aRequest sent to " + target.getName());
                target.sendMessage("§6" + player.getName() + " §7wants to teleport to you. /tpaccept or /tpdeny");
            }
            case "tpaccept" -> {
                // The request is removed before the requester is looked up, so an offline
                // requester's request is dropped silently.
                UUID requesterId = requests.remove(player.getUniqueId());
                if (requesterId == null) {
                    player.sendMessage("§cNo pending requests.");
                    return true;
                }
                Player requester = Bukkit.getPlayer(requesterId);
                if (requester != null) requester.teleport(player.getLocation());
            }
            case "tpdeny" -> {
                if (requests.remove(player.getUniqueId()) != null) {
                    player.sendMessage("§cRequest denied.");
                }
            }
            case "tpacancel" -> {
                // Removes every pending request this player made, across all targets.
                if (requests.values().removeIf(player.getUniqueId()::equals)) player.sendMessage("§cRequest cancelled.");
            }
            case "tpaall" -> {
                // Reuses the /tpa branch per player, replacing each target's existing pending
                // request with this one.
                for (Player p : Bukkit.getOnlinePlayers()) if (p != player) onCommand(player, getCommand("tpa"), label, new String[] {p.getName()});
            }
            case "back" -> {
                Location loc = lastLocations.get(player.getUniqueId());
                if (loc != null) player.teleport(loc);
                else player.sendMessage("§cNo back location found.");
            }
            case "tpall" -> {
                // The loop also covers the sender, who is teleported to their own spot.
                for (Player p : Bukkit.getOnlinePlayers()) p.teleport(player.getLocation());
                player.sendMessage("§aTeleported everyone to you.");
            }
            case "setwarp" -> {
                if (args.length < 1) return false;
                // Stored under "warps.<name>"; the /warp branch reads the same path, and an
                // existing name is overwritten.
                getConfig().set("warps." + args[0], player.getLocation());
                saveConfig();
                player.sendMessage("§aWarp '" + args[0] + "' set!");
            }
            case "warp" -> {
                if (args.length < 1) return false;
                Location loc = getConfig().getLocation("warps." + args[0]);
                if (loc != null) player.teleport(loc);
                else player.sendMessage("§cWarp not found.");
            }
        }
        return true;
    }
}
