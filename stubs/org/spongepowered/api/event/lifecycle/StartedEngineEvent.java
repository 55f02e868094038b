// Sponge API stand-in.
package org.spongepowered.api.event.lifecycle;

public interface StartedEngineEvent<E> {}
