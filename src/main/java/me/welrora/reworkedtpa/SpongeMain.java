/*
 * Logs a startup message once the Sponge server engine has started. The logger is injected through
 * the constructor and used only by that listener.
 */
package me.welrora.reworkedtpa;

import com.google.inject.Inject;

import org.apache.logging.log4j.Logger;
import org.spongepowered.api.Server;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.lifecycle.StartedEngineEvent;
import org.spongepowered.plugin.builtin.jvm.Plugin;

@Plugin("reworkedtpa")
public class SpongeMain {
    private final Logger logger;

    @Inject
    public SpongeMain(Logger logger) {
        this.logger = logger;
    }

    @Listener
    public void onServerStart(StartedEngineEvent<Server> event) {
        logger.info("ReworkedTPA v3.0 by SampleMaker enabled (Sponge MODE)");
    }
}
