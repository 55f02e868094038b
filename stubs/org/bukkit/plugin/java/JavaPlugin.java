// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Config config = new Config();
    public void onEnable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    /**
     * Creates any unknown command on demand; Bukkit returns null for commands absent from
     * plugin.yml.
     */
    public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, PluginCommand::new); }
    public Config getConfig() { return config; }
    public void saveDefaultConfig() {}
    public void saveConfig() {}
    public static class Config extends HashMap<String, Object> {
        public void set(String path, Object value) { put(path, value); }
        public Location getLocation(String path) { return (Location) get(path); }
    }
}
