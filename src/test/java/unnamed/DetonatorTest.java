/*
 * JUnit tests of the detonator item against C4 blocks and animal bombs. A plain right-click sets
 * the static detonate flag of the C4 tile entity, and a right-click while left shift is down sets
 * the animal bomb's flag. Later world ticks blow up whatever the flags allow, and releasing the
 * right button clears both flags. Each test builds its own Game through start, and the After
 * method lets go of left shift so the key is not left down for the next test.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class DetonatorTest
{
    private Game game;

    private Game start() throws Exception
    {
        game = new Game();
        game.hold(new ItemStack(mod_ExplosivesPlus.itemDetonator));
        return game;
    }

    @After
    public void releaseShift()
    {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
    }

    private static ExplosivesPlusEntityAnimalBomb newBomb(World world)
    {
        // Built through the entity registry by name and cast, so a wrong registration fails here.
        return (ExplosivesPlusEntityAnimalBomb)EntityList.createEntityByName("ExplosivesPlusEntityAnimalBomb", world);
    }

    /** Spawns an entity standing on the ground at (x, z). */
    private <T extends Entity> T spawn(T entity, double x, double z)
    {
        entity.setPosition(x, World.GROUND, z);
        game.world.spawnEntityInWorld(entity);
        return entity;
    }

    @Test
    public void rightClickBlowsUpEveryC4AndRemovesItButLeavesAnimalBombs() throws Exception
    {
        start();
        int c4 = mod_ExplosivesPlus.blockC4.blockID;
        // The two C4 blocks sit at x 30 and -30, hence the Math.abs check on each blast below.
        game.world.setBlockWithNotify(30, 64, 0, c4);
        game.world.setBlockWithNotify(-30, 64, 0, c4);
        assertTrue(game.world.getBlockTileEntity(30, 64, 0) instanceof ExplosivesPlusTileEntityC4);
        spawn(new EntityPig(game.world), 0.5, 30.5);
        ExplosivesPlusEntityAnimalBomb bomb = spawn(newBomb(game.world), 0.5, 30.5);
        // Three ticks without a click must leave everything intact, so the blocks wait for the
        // flag.
        game.tick(3);
        assertTrue(game.world.explosions.isEmpty());

        game.mc.rightClick();
        game.tick(3);
        assertEquals(2, game.world.explosions.size());
        for (Explosion e : game.world.explosions)
        {
            assertEquals(30, Math.abs(e.explosionX), 0);
            // Each blast uses the configured C4 strength, and both blocks and their tile entities
            // are removed.
            assertEquals(mod_ExplosivesPlus.C4ExplosiveStrength, e.explosionSize, 0);
        }
        assertEquals(0, game.world.getBlockId(30, 64, 0));
        assertEquals(0, game.world.getBlockId(-30, 64, 0));
        assertTrue(game.world.loadedTileEntityList.isEmpty());
        // A plain right-click leaves the animal bomb alive; it needs shift.
        assertFalse(bomb.isDead);
        game.mc.releaseRightButton();
    }

    @Test
    public void animalBombFollowsItsPigAndBlowsUpOnSneakingRightClick() throws Exception
    {
        start();
        EntityPig pig = spawn(new EntityPig(game.world), 20.5, 20.5);
        ExplosivesPlusEntityAnimalBomb bomb = spawn(newBomb(game.world), 20.5, 20.5);
        // Type 1 switches the pig's texture to the pig bomb image on the next tick.
        bomb.type = 1;
        game.tick(1);
        assertEquals("/nuke/pigBomb.png", pig.texture);
        // Pushing the pig 1 cell per tick for 2 ticks carries it past 21.5, and the bomb keeps
        // exactly the pig's x.
        pig.motionX = 1;
        game.tick(2);
        assertTrue(pig.posX > 21.5);
        assertEquals(pig.posX, bomb.posX, 0);
        assertTrue(game.world.explosions.isEmpty());

        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        game.mc.rightClick();
        game.tick(1);
        assertTrue(bomb.isDead);
        assertEquals(1, game.world.explosions.size());
        assertEquals(pig.posX, game.world.explosions.get(0).explosionX, 0);
        // The shift click sets off a size 3 blast at the pig's position, killing both the bomb and
        // the pig.
        assertEquals(3, game.world.explosions.get(0).explosionSize, 0);
        assertTrue(pig.isDead);
        game.mc.releaseRightButton();
    }

    @Test
    public void releaseClearsBothFlags() throws Exception
    {
        start();
        game.mc.rightClick();
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        game.mc.rightClick();
        assertTrue(ExplosivesPlusTileEntityC4.detonate && ExplosivesPlusEntityAnimalBomb.detonate);
        game.mc.releaseRightButton();
        assertFalse(ExplosivesPlusTileEntityC4.detonate);
        assertFalse(ExplosivesPlusEntityAnimalBomb.detonate);
    }

    @Test
    public void bombWithNoCreatureTouchingItDies() throws Exception
    {
        start();
        ExplosivesPlusEntityAnimalBomb bomb = spawn(newBomb(game.world), 40.5, 40.5);
        game.tick(1);
        // With no creature at (40.5, 40.5), the bomb removes itself after one tick without
        // exploding.
        assertTrue(bomb.isDead);
        assertFalse(game.world.loadedEntityList.contains(bomb));
        assertTrue(game.world.explosions.isEmpty());
    }

    @Test
    public void typeSurvivesASaveAndARead() throws Exception
    {
        start();
        ExplosivesPlusEntityAnimalBomb bomb = newBomb(game.world), read = newBomb(game.world);
        bomb.type = 13;
        NBTTagCompound tag = new NBTTagCompound();
        // A round trip through NBT keeps the type, here 13.
        bomb.writeEntityToNBT(tag);
        read.readEntityFromNBT(tag);
        assertEquals(13, read.type);
    }
}
