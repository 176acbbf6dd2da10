/*
 * These tests drive the AC130 through the game harness. They call it in from the item, let it
 * circle, zoom with Z through the 105, 40 and 20 guns, fire with the right button held, change its
 * height with the arrow keys, and leave with Return. callIn must run first in each test. fire and
 * key advance the game clock, so every count depends on the ticks spent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class AC130Test
{
    Game g;
    ExplosivesPlusEntityAC130Helper cam;
    /**
     * Compares by identity, so each shell is counted once, even across separate fire calls.
     */
    Set<Entity> seen = Collections.newSetFromMap(new IdentityHashMap<Entity, Boolean>());

    void callIn() throws Exception
    {
        g = new Game();
        g.mc.gameSettings.fovSetting = 0.25F;
        // The reload counters and flags are static, so each test resets them to start with
        // unloaded guns.
        ExplosivesPlusEntityAC130Helper.reload105 = ExplosivesPlusEntityAC130Helper.reload40 = ExplosivesPlusEntityAC130Helper.reload20 = 0;
        ExplosivesPlusEntityAC130Helper.reloaded105 = ExplosivesPlusEntityAC130Helper.reloaded40 = ExplosivesPlusEntityAC130Helper.reloaded20 = false;
        // With zoom at 2, the first Z press moves to 0, the 105 gun.
        mod_ExplosivesPlus.AzoomNumber = 2;
        g.hold(new ItemStack(mod_ExplosivesPlus.itemAC130));
        g.mc.rightClick();
        // The right-click has moved the view to the camera entity.
        cam = (ExplosivesPlusEntityAC130Helper)g.mc.renderViewEntity;
    }

    /**
     * Static gunship state would otherwise carry into the next test.
     */
    @After
    public void restore()
    {
        mod_ExplosivesPlus.AzoomNumber = 2;
        ExplosivesPlusEntityAC130.shouldStayAlive = false;
    }

    /** Holds the right button for n ticks; returns the new shells, each as it was first seen. */
    List<double[]> fire(int n)
    {
        List<double[]> shells = new ArrayList<>();
        Mouse.setButtonDown(1, true);
        for (int i = 0; i < n; i++)
        {
            g.tick(1);
            for (Object o : g.world.loadedEntityList)
                if (o instanceof ExplosivesPlusEntityProjectile && seen.add((Entity)o))
                {
                    ExplosivesPlusEntityProjectile s = (ExplosivesPlusEntityProjectile)o;
                    // prevPos holds the spawn point, as the shell is seen after its first move.
                    shells.add(new double[] {s.prevPosX, s.prevPosY, s.prevPosZ, s.caliber});
                    // leaves the camera's eye, 10 above it
                    assertEquals(0, Math.abs(s.prevPosX - cam.posX) + Math.abs(s.prevPosY - cam.posY - 10) + Math.abs(s.prevPosZ - cam.posZ), 1e-6);
                }
        }
        Mouse.setButtonDown(1, false);
        return shells;
    }

    void key(int k)
    {
        Keyboard.setKeyDown(k, true);
        g.tick(1);
        Keyboard.setKeyDown(k, false);
        g.tick(1);
    }

    @Test
    public void callInCircleFireEachGunWhereTheViewLooksAndReturn() throws Exception
    {
        callIn();
        ExplosivesPlusEntityAC130 ship = cam.entityAc;
        assertTrue(g.mc.gameSettings.hideGui);
        g.player.rotationYaw = -90;
        g.player.rotationPitch = 45;
        // About 101 steps of 0.01 rad take the angle near 1, so z is about 0.5 + 40·sin 1, roughly
        // 34.
        g.tick(101);
        assertEquals(120, cam.posY, 1e-6);
        assertEquals(40, Math.hypot(cam.posX - 0.5, cam.posZ - 0.5), 0.1);
        assertEquals(ship.posZ, cam.posZ, 1e-6);
        assertTrue(cam.posZ > 30); // it has circled
        Vec3D d = g.player.getLookVec();
        // These are the expected shell counts in 110 ticks for each gun, which follow from each
        // gun's reload.
        int[] cal = {105, 40, 20}, min = {2, 5, 30}, max = {2, 6, 40};
        for (int z = 0; z < 3; z++)
        {
            key(Keyboard.KEY_Z);
            assertEquals(z, mod_ExplosivesPlus.AzoomNumber);
            // This matches HandleAC130Zoom with an old sensitivity of 0.5; for example, zoom 1
            // gives 0.5·2/3.
            assertEquals(0.5F * (z + 1) / 3, g.mc.gameSettings.mouseSensitivity, 1e-6);
            int before = g.world.explosions.size();
            List<double[]> shells = fire(110);
            // The extra 40 ticks let the last shells land.
            g.tick(40);
            int n = shells.size();
            assertTrue(cal[z] + ": " + n, n >= min[z] && n <= max[z]);
            assertEquals(before + n, g.world.explosions.size());
            for (int i = 0; i < n; i++)
            {
                double[] s = shells.get(i);
                Explosion e = g.world.explosions.get(before + i);
                assertEquals(cal[z], s[3], 0);
                assertEquals(cal[z] / 10F, e.explosionSize, 1e-6);
                // blows up on the line of the look from the eye, at or under the ground
                double ex = e.explosionX - s[0], ey = e.explosionY - s[1], ez = e.explosionZ - s[2];
                double t = ex * d.xCoord + ey * d.yCoord + ez * d.zCoord;
                // t is the distance along the look, so this is the squared distance from the line,
                // which must stay under 0.25.
                assertEquals(0, ex * ex + ey * ey + ez * ez - t * t, 0.25);
                assertTrue(e.explosionY <= World.GROUND + 0.01);
            }
        }
        // The fourth press wraps the zoom to 2, which restores the field of view from before the
        // gunship.
        key(Keyboard.KEY_Z);
        Keyboard.setKeyDown(Keyboard.KEY_RETURN, true);
        g.tick(2);
        assertSame(g.player, g.mc.renderViewEntity);
        assertFalse(g.mc.gameSettings.hideGui);
        assertTrue(cam.isDead && ship.isDead);
        assertEquals(2, mod_ExplosivesPlus.AzoomNumber);
        // This is the 0.25 set in callIn.
        assertEquals(0.25F, g.mc.gameSettings.fovSetting, 0);
        assertEquals(0.5F, g.mc.gameSettings.mouseSensitivity, 0);
    }

    @Test
    public void aShellPassingTheCameraFliesOnWhileTheCameraKeepsItsGunship() throws Exception
    {
        callIn();
        ExplosivesPlusEntityAC130 ship = cam.entityAc;
        // Looking steeply along the gunship's travel sends the shells past the camera.
        g.player.rotationYaw = 0; // along the gunship's travel, nearly straight down
        g.player.rotationPitch = 82;
        int n = fire(30).size();
        g.tick(40);
        assertTrue(n > 5);
        assertEquals(n, g.world.explosions.size());
        for (Explosion e : g.world.explosions) assertTrue(e.explosionY <= World.GROUND + 0.01);
        assertSame(ship, cam.entityAc);
        assertEquals(0, Math.abs(ship.posX - cam.posX) + Math.abs(ship.posZ - cam.posZ), 1e-6);
        Keyboard.setKeyDown(Keyboard.KEY_RETURN, true);
        g.tick(2);
        assertSame(g.player, g.mc.renderViewEntity);
        assertTrue(cam.isDead && ship.isDead);
    }

    @Test
    public void noShotBeforeReloadOrWhileAScreenIsOpen() throws Exception
    {
        callIn();
        key(Keyboard.KEY_Z);
        // The 105 gun is not reloaded within the first 90 ticks; one shot comes within the next
        // 15.
        assertEquals(0, fire(90).size());
        assertEquals(1, fire(15).size());
        // The guns are reloaded after 110 ticks, yet no shot is fired while a screen is open. Once
        // it closes, one shot comes at once.
        g.mc.displayGuiScreen(new GuiScreen());
        g.tick(110);
        assertEquals(0, fire(20).size());
        g.mc.displayGuiScreen(null);
        assertEquals(1, fire(1).size());
    }

    @Test
    public void arrowsKeepTheHeightInsideItsBand() throws Exception
    {
        callIn();
        Keyboard.setKeyDown(Keyboard.KEY_UP, true);
        g.tick(400);
        // Holding UP tops out near 304, and holding DOWN bottoms out near 90, with a tolerance of
        // 1.
        assertEquals(304, cam.entityAc.Y, 1);
        assertEquals(304, cam.posY, 1);
        Keyboard.setKeyDown(Keyboard.KEY_UP, false);
        Keyboard.setKeyDown(Keyboard.KEY_DOWN, true);
        g.tick(500);
        assertEquals(90, cam.entityAc.Y, 1);
        assertEquals(90, cam.posY, 1);
    }
}
