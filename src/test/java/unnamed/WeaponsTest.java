/*
 * Checks the laser designator, elephant gun and grenade through the Game harness. The assertions
 * cover entities in the world, the explosions and sounds the world records, and item damage and
 * stack size. designate() holds a designator for a given number of ticks and then collects every
 * primed nuke left in the world, so each count needs a fresh Game. One test shows creative mode
 * skips wear and use, and a Blaze subclass records the non-explosion damage a grenade deals it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class WeaponsTest
{
    /** Holds a new designator for the given ticks while looking at (5.5, y, 0.5), releases it, and returns the nukes. */
    private static List<Entity> designate(Game game, int ticks, double y, ItemStack designator)
    {
        // The same ItemStack may be passed to several calls, so its damage adds up across them.
        game.hold(designator);
        game.lookAt(5.5D, y, 0.5D);
        // Right-click starts the hold, and the ticks in between are how long it is held before the
        // release.
        game.mc.rightClick();
        game.tick(ticks);
        game.mc.releaseRightButton();
        List<Entity> nukes = new ArrayList<Entity>();
        // Only ExplosivesPlusEntityNukePrimed entities are kept; the player and anything else are
        // skipped.
        for (Object o : game.world.loadedEntityList)
        {
            if (o instanceof ExplosivesPlusEntityNukePrimed) nukes.add((Entity)o);
        }
        return nukes;
    }

    @Test
    public void designatorHeldOverASecondDropsNineNukes64AboveTheAim() throws Exception
    {
        ItemStack designator = new ItemStack(mod_ExplosivesPlus.itemLaserDesignator);
        List<Entity> nukes = designate(new Game(), 21, 64D, designator);
        Set<String> spots = new HashSet<String>();
        for (Entity nuke : nukes)
        {
            // An aim at y 64 plus 64 gives 128 for every nuke.
            assertEquals(128D, nuke.posY, 1E-6);
            // Offsets from the aim are rounded and stored as "dx,dz" strings; the next check makes
            // sure x really is a whole-block offset.
            spots.add(Math.round(nuke.posX - 5.5D) + "," + Math.round(nuke.posZ - 0.5D));
            assertEquals(nuke.posX - 5.5D, Math.round(nuke.posX - 5.5D), 1E-6);
        }
        // Nine nukes and nine required spots at -2, 0 and 2 on each axis mean each spot holds
        // exactly one nuke.
        assertEquals(9, nukes.size());
        for (int dx = -2; dx <= 2; dx += 2)
            for (int dz = -2; dz <= 2; dz += 2) assertTrue(spots.contains(dx + "," + dz));
        // One use wears the designator by one.
        assertEquals(1, designator.itemDamage);
    }

    @Test
    public void designatorReleasedAtOneSecondOrAimedAtTheSkyDoesNothingAndCostsNothing() throws Exception
    {
        ItemStack designator = new ItemStack(mod_ExplosivesPlus.itemLaserDesignator);
        // A 20-tick hold fires nothing, while 21 ticks fires in the other tests.
        assertTrue(designate(new Game(), 20, 64D, designator).isEmpty());
        // y 200 is sky, so even a long enough hold drops nothing; the shared stack shows that
        // neither call wore it.
        assertTrue(designate(new Game(), 21, 200D, designator).isEmpty());
        assertEquals(0, designator.itemDamage);
    }

    @Test
    public void inCreativeNothingIsWornOrUsedUp() throws Exception
    {
        Game game = new Game();
        game.player.capabilities.isCreativeMode = true;
        ItemStack designator = new ItemStack(mod_ExplosivesPlus.itemLaserDesignator);
        assertEquals(9, designate(game, 21, 64D, designator).size());
        assertEquals(0, designator.itemDamage);
        ItemStack gun = game.hold(new ItemStack(mod_ExplosivesPlus.itemElephantGun));
        game.mc.rightClick();
        assertEquals(0, gun.itemDamage);
        // A stack of two, so a throw that used one up would leave one.
        ItemStack grenades = game.hold(new ItemStack(mod_ExplosivesPlus.itemGrenade.shiftedIndex, 2, 0));
        game.mc.rightClick();
        assertEquals(2, grenades.stackSize);
    }

    @Test
    public void elephantGunShellBlowsUpWhereThePlayerLooks() throws Exception
    {
        Game game = new Game();
        ItemStack gun = game.hold(new ItemStack(mod_ExplosivesPlus.itemElephantGun));
        game.lookAt(10.5D, 64D, 0.5D);
        game.mc.rightClick();
        // The thunder sound plays at once on firing, before any tick.
        assertTrue(game.world.sounds.contains("ambient.weather.thunder"));
        assertEquals(1, gun.itemDamage);
        // The shell reaches the aim 10 blocks away within one tick and blows up exactly there,
        // with size 3.5.
        game.tick(1);
        assertEquals(1, game.world.explosions.size());
        Explosion blast = game.world.explosions.get(0);
        assertTrue(blast.exploder instanceof ExplosivesPlusEntityProjectileType2);
        assertEquals(10.5D, blast.explosionX, 1E-3);
        assertEquals(64D, blast.explosionY, 1E-3);
        assertEquals(0.5D, blast.explosionZ, 1E-3);
        assertEquals(3.5F, blast.explosionSize, 1E-6);
    }

    @Test
    public void thrownGrenadeBlowsUpWhereItLands() throws Exception
    {
        Game game = new Game();
        ItemStack grenades = game.hold(new ItemStack(mod_ExplosivesPlus.itemGrenade.shiftedIndex, 2, 0));
        game.lookAt(4.5D, 64D, 0.5D);
        game.mc.rightClick();
        assertEquals(1, grenades.stackSize);
        // Index 1, because the client spawned the player first and it sits at index 0.
        Entity grenade = (Entity)game.world.loadedEntityList.get(1);
        game.tick(20);
        assertTrue(grenade.isDead);
        assertEquals(1, game.world.explosions.size());
        Explosion blast = game.world.explosions.get(0);
        assertSame(grenade, blast.exploder);
        assertEquals(64D, blast.explosionY, 1E-6);
        // The blast is at the grenade's own last x, which lies around the aimed 4.5.
        assertEquals(grenade.posX, blast.explosionX, 0);
        assertTrue(grenade.posX > 2D && grenade.posX < 7D);
        assertEquals(10F, blast.explosionSize, 0);
    }

    @Test
    public void blazeHitByAGrenadeTakes3() throws Exception
    {
        Game game = new Game();
        final List<Integer> hits = new ArrayList<Integer>();
        // The anonymous subclass records every damage except explosions, so the grenade's direct
        // hit is seen apart from its blast.
        EntityBlaze blaze = new EntityBlaze(game.world)
        {
            public boolean attackEntityFrom(DamageSource source, int damage)
            {
                if (source != DamageSource.explosion) hits.add(damage);
                return super.attackEntityFrom(source, damage);
            }
        };
        blaze.setPosition(3.5D, 64D, 0.5D);
        game.world.spawnEntityInWorld(blaze);
        game.hold(new ItemStack(mod_ExplosivesPlus.itemGrenade));
        // The aim is one block above the blaze's feet at y 64, into its body.
        game.lookAt(3.5D, 65D, 0.5D);
        game.mc.rightClick();
        game.tick(5);
        assertEquals(1, game.world.explosions.size());
        // Exactly one direct hit, of 3.
        assertEquals("[3]", hits.toString());
    }
}
