// Bukkit API stand-in.
package org.bukkit;

public record Location(String world, double x, double y, double z) {}
