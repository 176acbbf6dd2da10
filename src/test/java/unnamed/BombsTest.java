/*
 * JUnit tests of the seven bomb blocks, each run in a fresh Game on ground at World.GROUND. Bombs
 * are set off in four ways: by an active redstone torch placed before or after them, by the light
 * helper's click-then-break, or by another blast. The tests then tick the world and read back
 * explosions, craters, primed entities and debris from the world's lists. Several tests change
 * static settings of mod_ExplosivesPlus (rainSize, blockSpacing, HighYieldNova,
 * PreciseTNTExplosiveStrength) and write fixed values back in finally blocks, because those fields
 * are shared with every later test.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.mod_ExplosivesPlus.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class BombsTest
{
    /**
     * TORCH is an active redstone torch; putting it beside a bomb, or a bomb beside it, powers the
     * bomb.
     */
    static final int Y = World.GROUND, TORCH = Block.torchRedstoneActive.blockID;
    Game g;
    xd w;
    pb[] bombs;

    @Before
    public void start() throws Exception
    {
        g = new Game();
        w = g.world;
        // The order here matches the primed-class array in the four-ways test, so index i names
        // the same bomb in both.
        bombs = new pb[] {nukeBlock, meganukeBlock, rainTNT, napalmBlock, novaBomb, preciseTNT, stickyTNT};
    }

    <T> List<T> all(Class<T> c)
    {
        List<T> l = new ArrayList<T>();
        // Exact class comparison, not instanceof, so subclasses are not counted; the result keeps
        // the order of loadedEntityList.
        for (Object o : w.loadedEntityList) if (o.getClass() == c) l.add(c.cast(o));
        return l;
    }

    /** Places a bomb, punches it with flint and steel, breaks it. */
    void light(pb bomb, int x, int z)
    {
        w.setBlockWithNotify(x, Y, z, bomb.bO);
        g.hold(new ItemStack(yr.i));
        g.mc.clickBlock(x, Y, z);
        g.mc.breakBlock(x, Y, z);
    }

    /** The crater at (x, Y, z) is r deep. */
    void assertCrater(int x, int z, int r)
    {
        // Example: for r 20 the cell at Y - 20 must be air (id 0) and the one at Y - 21 still
        // stone, so the blast dug exactly r cells down in that column.
        assertEquals(0, w.getBlockId(x, Y - r, z));
        assertEquals(Block.stone.blockID, w.getBlockId(x, Y - r - 1, z));
    }

    @Test
    public void nukeLitAndBrokenBlowsACraterOfItsStrengthAtTheEndOfItsFuse()
    {
        light(nukeBlock, 0, 20);
        assertTrue(w.sounds.contains("random.fuse"));
        // The fuse is 80 ticks: after 79 nothing has exploded, and tick 80 brings the size 20
        // blast that digs a crater 20 deep.
        g.tick(79);
        assertTrue(w.explosions.isEmpty());
        g.tick(1);
        assertEquals(20F, w.explosions.get(0).explosionSize, 0F);
        assertCrater(0, 20, 20);
    }

    @Test
    public void megaNukePoweredByATorchPlacedBesideItBlowsALargerCrater()
    {
        // Placing the torch after the bomb tests powering through a neighbour change rather than
        // on placement; the crater is 40 deep, twice the nuke's.
        w.setBlockWithNotify(0, Y, 20, meganukeBlock.bO);
        w.setBlockWithNotify(1, Y, 20, TORCH);
        g.tick(80);
        assertCrater(0, 20, 40);
    }

    @Test
    public void makeItRainPlacedOnAPoweredSpotDropsAGridOfRainFromHighUpThatLandsAndExplodes()
    {
        // Rain size 1 with spacing 5 gives a 2 by 2 grid around the bomb at (0, 20): x takes -4
        // and 1, and z takes 16 and 21.
        rainSize = 1;
        blockSpacing = 5;
        try
        {
            w.setBlockWithNotify(1, Y, 20, TORCH);
            w.setBlockWithNotify(0, Y, 20, rainTNT.bO);
            // The primed entity appears at once, 50 cells above the bomb, and the drop starts from
            // there.
            assertEquals(Y + 50.5, all(ExplosivesPlusEntityMakeItRainPrimed.class).get(0).posY, 0.01);
            g.tick(80);
            List<ExplosivesPlusEntityTNTRain> rain = all(ExplosivesPlusEntityTNTRain.class);
            assertEquals(4, rain.size());
            for (int i = 0; i < 4; i++)
            {
                assertEquals(i < 2 ? -4 : 1, rain.get(i).posX, 0.01);
                assertEquals(i % 2 == 0 ? 16 : 21, rain.get(i).posZ, 0.01);
                assertEquals(Y + 51, rain.get(i).posY, 0.05);
            }
            assertTrue(w.explosions.isEmpty());
            // Within 70 more ticks every rain entity has fallen, burst below Y + 1 and destroyed
            // at least one block.
            g.tick(70);
            assertTrue(all(ExplosivesPlusEntityTNTRain.class).isEmpty());
            assertEquals(4, w.explosions.size());
            for (Explosion e : w.explosions)
                assertTrue(e.exploder instanceof ExplosivesPlusEntityTNTRain && e.explosionY < Y + 1 && e.destroyed > 0);
        }
        finally { rainSize = 2; blockSpacing = 3; }
    }

    @Test
    public void napalmCaughtInAnotherBombsBlastGoesOffSoonAndSetsFires()
    {
        w.setBlockWithNotify(2, Y, 20, napalmBlock.bO);
        // Napalm two cells from the precise TNT is caught in its blast at tick 80: the napalm
        // block is gone and its primed entity gets a fuse under 30 rather than the 80 of a normal
        // start.
        light(preciseTNT, 0, 20);
        g.tick(80);
        assertEquals(1, w.explosions.size());
        assertEquals(0, w.getBlockId(2, Y, 20));
        assertTrue(all(ExplosivesPlusEntityNapalmPrimed.class).get(0).fuse < 30);
        g.tick(30);
        Explosion e = w.explosions.get(1);
        assertTrue(e.isFlaming && e.exploder instanceof ExplosivesPlusEntityNapalmPrimed);
        int fires = 0;
        // The fire search covers a 25 by 13 by 25 box around the napalm at (2, 20).
        for (int x = -10; x <= 14; x++)
            for (int y = Y - 12; y <= Y; y++)
                for (int z = 8; z <= 32; z++) if (w.getBlockId(x, y, z) == Block.fire.blockID) fires++;
        assertTrue(fires > 0);
    }

    @Test
    public void novaThrowsTheBlocksAroundItOutwardAsDebrisThatLand()
    {
        // The dragon egg on top of the nova bomb becomes one of the 48 debris entities, and every
        // one of them must land more than 4 cells from the bomb's centre (squared distance over
        // 16).
        w.setBlockWithNotify(0, Y + 1, 20, Block.dragonEgg.blockID);
        light(novaBomb, 0, 20);
        g.tick(80);
        List<ExplosivesPlusEntityFallingBlocks> debris = all(ExplosivesPlusEntityFallingBlocks.class);
        assertEquals(48, debris.size());
        g.tick(70);
        int egg = 0;
        for (ExplosivesPlusEntityFallingBlocks d : debris)
        {
            assertTrue(!d.isDead && d.onGround);
            egg += d.blockID == Block.dragonEgg.blockID ? 1 : 0;
            double dx = d.posX - 0.5, dy = d.posY - Y, dz = d.posZ - 20.5;
            assertTrue(dx * dx + dy * dy + dz * dz > 16);
        }
        assertEquals(1, egg);
    }

    @Test
    public void debrisWhoseBlockIsGoneOnItsFirstTickFliesOnlyWithHighYield()
    {
        try
        {
            for (int high = 0; high < 2; high++)
            {
                // Debris is spawned by hand holding a dragon egg id with no block to take it from:
                // without HighYieldNova it dies on its first tick, with it it survives.
                HighYieldNova = high == 1;
                ExplosivesPlusEntityFallingBlocks d = new ExplosivesPlusEntityFallingBlocks(w, 0.5, Y + 0.5, 20.5);
                d.blockID = Block.dragonEgg.blockID;
                w.spawnEntityInWorld(d);
                g.tick(1);
                assertEquals(high == 0, d.isDead);
            }
        }
        finally { HighYieldNova = false; }
    }

    @Test
    public void preciseTNTBlowsACraterOfItsSetStrength()
    {
        // Strength 6 gives a size 6 blast and a crater 6 deep; the finally block puts 4 back.
        PreciseTNTExplosiveStrength = 6;
        try
        {
            light(preciseTNT, 0, 20);
            g.tick(80);
            assertEquals(6F, w.explosions.get(0).explosionSize, 0F);
            assertCrater(0, 20, 6);
        }
        finally { PreciseTNTExplosiveStrength = 4; }
    }

    @Test
    public void stickyTNTRidesTheCreatureItTouchesAndBlowsUpThere()
    {
        light(stickyTNT, 0, 20);
        EntityPig pig = new EntityPig(w);
        // The pig starts 0.8 cells from the lit block's centre, so the sticky TNT touches it
        // within 5 ticks; moving the pig 10 cells further then carries the TNT with it.
        pig.setPosition(0.5, Y, 21.3);
        w.spawnEntityInWorld(pig);
        g.tick(5);
        pig.setPosition(10.5, Y, 30.5);
        g.tick(20);
        Entity sticky = all(ExplosivesPlusEntityStickyTNTPrimed.class).get(0);
        assertEquals(10.5, sticky.posX, 0.01);
        assertEquals(30.5, sticky.posZ, 0.01);
        // 5 + 20 + 55 = 80 ticks, so the blast comes at the end of the fuse, at the pig's new
        // spot, and kills it.
        g.tick(55);
        Explosion e = w.explosions.get(0);
        assertEquals(10.5, e.explosionX, 0.01);
        assertEquals(30.5, e.explosionZ, 0.01);
        assertTrue(pig.isDead);
    }

    @Test
    public void eachBombIsSetOffByPowerOnPlacingByANeighbourByFlintAndByABlast()
    {
        Class<?>[] primed = {ExplosivesPlusEntityNukePrimed.class, ExplosivesPlusEntityMegaNukePrimed.class,
                ExplosivesPlusEntityMakeItRainPrimed.class, ExplosivesPlusEntityNapalmPrimed.class,
                ExplosivesPlusEntityNovaPrePrimed.class, ExplosivesPlusEntityPreciseTNT.class,
                ExplosivesPlusEntityStickyTNTPrimed.class};
        // Bomb i gets its own row at z = 10i + 20 and each way its own spot at x = 10 * way. Way 0
        // places the torch first, way 1 places the bomb first, way 2 lights it and way 3 sets it
        // off with a size 1.5 blast just above. Example: bomb 3, way 2 sits at (20, 50).
        for (int i = 0; i < 7; i++)
        {
            for (int way = 0; way < 4; way++)
            {
                int x = 10 * way, z = 10 * i + 20;
                if (way == 0) w.setBlockWithNotify(x + 1, Y, z, TORCH);
                if (way != 2) w.setBlockWithNotify(x, Y, z, bombs[i].bO);
                if (way == 1) w.setBlockWithNotify(x + 1, Y, z, TORCH);
                if (way == 2) light(bombs[i], x, z);
                if (way == 3) w.createExplosion(null, x + 0.5, Y + 1.5, z + 0.5, 1.5F);
                String what = "bomb " + i + " way " + way;
                assertEquals(what, 0, w.getBlockId(x, Y, z));
                List<?> lit = all(primed[i]);
                assertEquals(what, way + 1, lit.size());
                // Every primed class is cast to ExplosivesPlusEntityNukePrimed to read its
                // position and fuse, so each must be one; the newest is at index way.
                ExplosivesPlusEntityNukePrimed p = (ExplosivesPlusEntityNukePrimed)lit.get(way);
                boolean rain = i == 2;
                assertEquals(what, x + 0.5, p.posX, 0.01);
                assertEquals(what, rain ? Y + 50.5 : Y + 0.5, p.posY, 0.01);
                // A bomb set off by a blast gets a short fuse of 10 to 29 ticks, except Make It
                // Rain, which starts at 80 as every other way does.
                assertTrue(what, way == 3 && !rain ? p.fuse >= 10 && p.fuse < 30 : p.fuse == 80);
            }
        }
        // None of the 28 triggers may drop an item.
        assertTrue(all(EntityItem.class).isEmpty());
    }

    @Test
    public void punchedWithAnEmptyHandABombStaysUnlitAndBreaksIntoItsItem()
    {
        List<Integer> creative = new ArrayList<Integer>();
        for (Object s : g.mc.getCreativeItems()) creative.add(((ItemStack)s).itemID);
        for (int i = 0; i < 7; i++)
        {
            w.setBlockWithNotify(0, Y, 20, bombs[i].bO);
            g.mc.clickBlock(0, Y, 20);
            // Clicking with no item set leaves metadata at 0, so the bomb stays unlit, and
            // breaking it then drops exactly one item of the bomb's own id.
            assertEquals(0, w.getBlockMetadata(0, Y, 20));
            g.mc.breakBlock(0, Y, 20);
            List<EntityItem> items = all(EntityItem.class);
            assertEquals(1, items.size());
            ItemStack drop = items.get(0).item;
            assertEquals(bombs[i].bO, drop.itemID);
            assertEquals(1, drop.stackSize);
            // The drop is killed and a tick is run so it is gone before the next bomb; after the
            // loop a single entity remains in the list.
            items.get(0).setDead();
            g.tick(1);
            // Each bomb id must also be among the creative inventory items.
            assertTrue(creative.contains(bombs[i].bO));
        }
        assertEquals(1, w.loadedEntityList.size());
    }
}
