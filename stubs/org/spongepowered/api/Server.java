// Sponge API stand-in.
package org.spongepowered.api;

public interface Server {}
