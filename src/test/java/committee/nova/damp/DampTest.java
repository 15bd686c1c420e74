/*
 * Weaves the game classes once, then ticks stub creepers and primed TNT while wet and dry,
 * checking death, swell limit and fuse against the config defaults.
 */
package committee.nova.damp;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Game classes are named only inside test bodies, so they load after weaving.
class DampTest {
    @BeforeAll
    static void weave() throws Exception {
        Launcher.weave();
    }

    /**
     * The config values are static and shared, so the toggle test's changes would otherwise leak
     * into later tests.
     */
    @AfterEach
    void restore() {
        Damp.creeperDampness.set(true);
        Damp.tntDampness.set(true);
    }

    static void tick(Runnable tick, int times) {
        for (int i = 0; i < times; i++) tick.run();
    }

    @Test
    void wetCreeperHoldsThenBlowsUpOnceDry() {
        var creeper = new Creeper();
        creeper.wet = true;
        tick(creeper::tick, 500);
        assertFalse(creeper.dead);
        // The stub starts its limit at 30, so 120 here is the configured max swell.
        assertEquals(120, creeper.maxSwell());
        creeper.wet = false;
        tick(creeper::tick, 30);
        assertTrue(creeper.maxSwell() < 120);
        tick(creeper::tick, 100);
        assertTrue(creeper.dead);
    }

    @Test
    void dryingCreeperStaysMoreThan30AheadOfItsSwell() {
        var creeper = new Creeper();
        creeper.wet = true;
        tick(creeper::tick, 200);
        creeper.wet = false;
        tick(creeper::tick, 30);
        assertFalse(creeper.dead);
    }

    @Test
    void wetTntStallsThenBurnsFasterOnceDry() {
        var tnt = new PrimedTnt();
        tnt.wet = true;
        tick(tnt::tick, 200);
        assertEquals(80, tnt.m_32100_());
        tnt.m_32085_(200);
        tick(tnt::tick, 100);
        // With the fuse set to 200, 100 wet ticks must leave 159, one under the 160 default.
        assertEquals(159, tnt.m_32100_());
        tnt.wet = false;
        tick(tnt::tick, 40);
        // From 159, 40 ticks at one a tick would reach 119, so staying below 119 means a faster
        // burn.
        assertTrue(tnt.m_32100_() > 79 && tnt.m_32100_() < 119);
        tnt.m_32085_(80);
        tick(tnt::tick, 10);
        assertEquals(70, tnt.m_32100_());
    }

    @Test
    void toggleOffOrOptOutLeavesEntitiesAsTheGameHasThem() {
        // Covers switches off without the tag and switches on with no_dampness set; either way the
        // creeper dies at the stub's 30 and the fuse falls from 80 to 50.
        for (boolean optOut : new boolean[] {false, true}) {
            Damp.creeperDampness.set(optOut);
            Damp.tntDampness.set(optOut);
            var creeper = new Creeper();
            var tnt = new PrimedTnt();
            creeper.wet = tnt.wet = true;
            creeper.getPersistentData().put("no_dampness", optOut);
            tnt.getPersistentData().put("no_dampness", optOut);
            tick(creeper::tick, 30);
            tick(tnt::tick, 30);
            assertTrue(creeper.dead);
            assertEquals(50, tnt.m_32100_());
        }
    }
}
