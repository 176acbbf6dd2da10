/*
 * Drives the Valkyrie missile through the Game harness. launch() holds the missile, aims the
 * player and right-clicks, then hands back whatever the client now views through, which is the
 * rocket after a good launch. Each test steps ticks with Game.tick and checks several things: the
 * rocket's position, the explosions the world records, and whether the view, the GUI flag and the
 * mouse sensitivity go back to the player. The tests steer by changing the player's rotation,
 * never the rocket's. Mouse button states are static, so a button set down stays down until set up
 * again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class ValkyrieTest
{
    /**
     * Returns renderViewEntity rather than searching the world, so a launch that spawns nothing
     * returns the player itself.
     */
    private static Entity launch(Game g, double x, double y, double z)
    {
        g.hold(new ItemStack(mod_ExplosivesPlus.itemValkyrieMissile));
        g.lookAt(x, y, z);
        g.mc.rightClick();
        return g.mc.renderViewEntity;
    }

    @Test
    public void rocketFliesWhereThePlayerLooksAndLeftClickBlowsItUpThere() throws Exception
    {
        Game g = new Game();
        Entity r = launch(g, 40.5, 64, 0.5);
        assertTrue(r instanceof ExplosivesPlusEntityValkyrieRocket);
        assertTrue(g.world.loadedEntityList.contains(r));
        assertTrue(g.mc.gameSettings.hideGui);
        assertSame(g.player, mod_ExplosivesPlus.playerdata);
        // The target is 40 blocks along +x, so each of the first three ticks must carry the rocket
        // more than half a block that way.
        for (int t = 0; t < 3; t++)
        {
            double x = r.posX;
            g.tick(1);
            assertTrue("tick " + t + " goes toward the target", r.posX > x + 0.5);
        }
        // With yaw 0 the z part of the look is cos(pitch), which is positive, so two ticks must
        // move the rocket more than half a block along +z.
        g.player.rotationYaw = 0;
        double z = r.posZ;
        g.tick(2);
        assertTrue("turns with the player", r.posZ > z + 0.5);
        double x = r.posX, y = r.posY;
        z = r.posZ;
        // Button 0 is the left button; holding it through one tick blows the rocket up.
        Mouse.setButtonDown(0, true);
        g.tick(1);
        assertEquals(1, g.world.explosions.size());
        Explosion e = g.world.explosions.get(0);
        // The blast must lie within one block of where the rocket stood before that tick.
        assertEquals(0, Math.sqrt(sq(e.explosionX - x) + sq(e.explosionY - y) + sq(e.explosionZ - z)), 1);
        assertTrue(e.explosionY > World.GROUND + 0.5);
        assertTrue(r.isDead);
        assertSame(g.player, g.mc.renderViewEntity);
    }

    private static double sq(double d)
    {
        return d * d;
    }

    @Test
    public void hittingTheGroundBlowsItUpAndGivesTheViewBack() throws Exception
    {
        Game g = new Game();
        // The sensitivity set before launch must be the one left after the rocket dies.
        g.mc.gameSettings.mouseSensitivity = 0.3F;
        // The target is on the ground 6 blocks ahead, so 30 ticks leaves room to reach it and hit.
        Entity r = launch(g, 0.5, 64, 6.5);
        g.tick(30);
        assertTrue(r.isDead);
        assertFalse(ExplosivesPlusEntityValkyrieRocket.isAlive);
        assertEquals(1, g.world.explosions.size());
        Explosion e = g.world.explosions.get(0);
        assertEquals(World.GROUND, e.explosionY, 0.5);
        assertTrue(e.destroyed > 0);
        assertSame(g.player, g.mc.renderViewEntity);
        assertFalse(g.mc.gameSettings.hideGui);
        assertEquals(0.3F, g.mc.gameSettings.mouseSensitivity, 0F);
    }

    @Test
    public void lookingStraightDownDivesStraightDown() throws Exception
    {
        Game g = new Game();
        Entity r = launch(g, 0.5, 64, 20.5);
        // Pitch 90 makes the look (0, -1, 0) up to float rounding; the first tick is let pass
        // before the drop is measured.
        g.player.rotationPitch = 90;
        g.tick(1);
        double x = r.posX, y = r.posY, z = r.posZ;
        g.tick(1);
        // 0.75 a tick is the rocket's normal step, the same one the boost test checks.
        assertEquals(y - 0.75, r.posY, 0.05);
        g.tick(5);
        assertEquals(1, g.world.explosions.size());
        Explosion e = g.world.explosions.get(0);
        assertEquals(x, e.explosionX, 0.01);
        assertEquals(z, e.explosionZ, 0.01);
        assertEquals(World.GROUND, e.explosionY, 0.5);
    }

    @Test
    public void noTargetOrALiveRocketLaunchesNothing() throws Exception
    {
        Game g = new Game();
        launch(g, 0.5, 100, 5.5);
        // Aiming at y 100 in the air hits no block, so the player is told and nothing spawns: the
        // world still holds only the player.
        assertEquals(Arrays.asList("Invalid Target"), g.player.chatMessages);
        assertSame(g.player, g.mc.renderViewEntity);
        assertEquals(1, g.world.loadedEntityList.size());
        Entity r = launch(g, 0.5, 64, 20.5);
        // A second right-click while the rocket lives adds no entity and leaves the view on that
        // rocket.
        g.mc.rightClick();
        assertEquals(2, g.world.loadedEntityList.size());
        assertSame(r, g.mc.renderViewEntity);
    }

    @Test
    public void rightButtonBoostsOnlyAfterTenTicksOfEachRocket() throws Exception
    {
        Game g = new Game();
        // Two rockets in a row show the ten-tick wait starts again for each one.
        for (int n = 0; n < 2; n++)
        {
            Entity r = launch(g, 0.5, 64, 300.5);
            Mouse.setButtonDown(1, true);
            g.tick(1);
            // Ticks 2 to 10 each move 0.75 along +z; tick 11, the first after ten, moves 5.
            for (int t = 2; t <= 11; t++)
            {
                double z = r.posZ;
                g.tick(1);
                assertEquals("rocket " + n + " tick " + t, t <= 10 ? 0.75 : 5, r.posZ - z, 0.05);
            }
            Mouse.setButtonDown(1, false);
            // A left click ends each rocket so that the next launch is allowed.
            Mouse.setButtonDown(0, true);
            g.tick(1);
            Mouse.setButtonDown(0, false);
            assertSame(g.player, g.mc.renderViewEntity);
        }
    }
}
