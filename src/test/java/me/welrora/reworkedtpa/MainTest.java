/*
 * Drives the plugin end to end: after one onEnable, each test sends commands from stub players
 * straight to the registered executors and checks where players end up, covering accepted, denied
 * and cancelled requests, warps, back, tpaall and tpall.
 */
package me.welrora.reworkedtpa;

import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {
    /**
     * One instance is shared by all tests, so any state the plugin keeps carries over between
     * them, and stub players also stay online.
     */
    private static final Main main = new Main();
    @BeforeClass public static void enable() { main.onEnable(); }
    private static void run(Player player, String name, String... args) {
        main.getCommand(name).getExecutor().onCommand(player, main.getCommand(name), name, args);
    }
    @Test public void acceptedTpaThenWarpAndBack() {
        Player a = new Player("a"), b = new Player("b");
        var start = a.getLocation();
        run(a, "setwarp", "home"); run(a, "tpa", "b"); run(b, "tpaccept");
        assertEquals(b.getLocation(), a.getLocation());
        run(a, "warp", "home");
        assertEquals(start, a.getLocation());
        // Back should return a to where the warp began, which is b's location from the accepted
        // request.
        run(a, "back");
        assertEquals(b.getLocation(), a.getLocation());
    }
    @Test public void deniedOrCancelledTpaLeavesNothingToAccept() {
        Player c = new Player("c"), d = new Player("d"), e = new Player("e");
        var start = c.getLocation();
        run(c, "tpa", "d"); run(d, "tpdeny"); run(d, "tpaccept");
        run(c, "tpa", "e"); run(c, "tpacancel"); run(e, "tpaccept");
        assertEquals(start, c.getLocation());
    }
    @Test public void tpaallAndTpall() {
        Player f = new Player("f"), g = new Player("g");
        run(f, "tpaall"); run(g, "tpaccept");
        assertEquals(g.getLocation(), f.getLocation());
        Player h = new Player("h");
        run(h, "tpall");
        assertEquals(h.getLocation(), g.getLocation());
    }
}
