/*
 * JUnit tests of marking a bomber run with the stealth bomber item. mark builds a fresh Game, aims
 * at a ground point at x 0.5 and right-clicks once, which leaves a red start marker. A second
 * aimed click adds a green end marker and spawns the bomber at the start. A second click that hits
 * nothing adds nothing, and a later aimed click still completes the course.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StealthBomberTest
{
    static List<Entity> all(Game g, Class c)
    {
        List<Entity> l = new ArrayList<Entity>();
        for (Object o : g.world.loadedEntityList) if (o.getClass() == c) l.add((Entity)o);
        return l;
    }

    static Game mark(double z) throws Exception
    {
        Game g = new Game();
        g.hold(new ItemStack(mod_ExplosivesPlus.itemStealthBomber));
        g.lookAt(0.5, 64, z);
        g.mc.rightClick();
        return g;
    }

    @Test
    public void bomberFliesFromStartToEndDroppingRainGridsAndTheMarkersGo() throws Exception
    {
        Game g = mark(-17.5);
        Entity red = all(g, ExplosivesPlusEntityMarkerRed.class).get(0);
        assertEquals(-17.5, red.posZ, 1e-3);
        assertEquals(-17.5, ExplosivesPlusItemStealthBomber.zCor1, 1e-3);
        assertTrue(all(g, ExplosivesPlusEntityStealthBomber.class).isEmpty());
        g.lookAt(0.5, 64, 18.5);
        g.mc.rightClick();
        assertEquals(18.5, all(g, ExplosivesPlusEntityMarkerGreen.class).get(0).posZ, 1e-3);
        Entity b = all(g, ExplosivesPlusEntityStealthBomber.class).get(0);
        assertEquals(-17.5, b.posZ, 1e-3);
        int grids = 0, rain = 0, added = 0;
        for (int t = 0; !b.isDead; t++)
        {
            // The loop is bounded: the bomber must be dead within 40 ticks.
            assertTrue(t < 40);
            double z = b.posZ;
            g.tick(1);
            // Each tick the bomber moves 1 cell along z and stays at height 100.
            assertEquals(z + 1, b.posZ, 0.05);
            assertEquals(100, b.posY, 0);
            assertEquals(0.5, b.posX, 1.5);
            List<Entity> r = all(g, ExplosivesPlusEntityTNTRain.class);
            added = r.size() - rain;
            rain = r.size();
            if (added == 0) continue;
            // Each drop is a grid of 16 rain entities whose first sits 5.5 cells lower than the
            // bomber in both x and z; a bomber at z 0 gives a first rain at z -5.5.
            assertEquals(16, added);
            grids++;
            Entity first = r.get(rain - 16);
            assertEquals(b.posX - 5.5, first.posX, 1e-6);
            assertEquals(b.posZ - 5.5, first.posZ, 1e-6);
            assertEquals(100.5, first.posY, 0.1);
        }
        // The last tick also dropped a grid, at least five grids fell, and the bomber ended within
        // 3 cells of the green marker.
        assertEquals(16, added);
        assertTrue(grids >= 5);
        assertEquals(18.5, b.posZ, 3);
        // One tick after the bomber is gone, both markers are removed.
        g.tick(1);
        assertTrue(all(g, ExplosivesPlusEntityMarkerRed.class).isEmpty());
        assertTrue(all(g, ExplosivesPlusEntityMarkerGreen.class).isEmpty());
    }

    @Test
    public void missedTargetMarksNothingAndLeavesTheCourseHalfDone() throws Exception
    {
        Game g = mark(-17.5);
        // Looking at (0.5, 80, 10) hits nothing, so no green marker or bomber appears and the list
        // still holds two entities.
        g.lookAt(0.5, 80, 10);
        g.mc.rightClick();
        assertEquals(2, g.world.loadedEntityList.size());
        g.lookAt(0.5, 64, 10.5);
        g.mc.rightClick();
        assertEquals(1, all(g, ExplosivesPlusEntityMarkerGreen.class).size());
        assertEquals(1, all(g, ExplosivesPlusEntityStealthBomber.class).size());
        // The next aimed click completes the run and stores its z as zCor2.
        assertEquals(10.5, ExplosivesPlusItemStealthBomber.zCor2, 1e-3);
    }
}
