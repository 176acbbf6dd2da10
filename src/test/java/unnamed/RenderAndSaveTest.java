/*
 * JUnit tests that mod entities are drawn through their renderers and keep their saved fields.
 * draw adds an entity straight to the loaded list, renders one frame, checks how many vertices the
 * Tessellator counted and returns the texture bound last. The shared static Game is replaced at
 * the start of each test. The save test passes hand-built NBT through two read-and-write rounds
 * and checks that the fields come back unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RenderAndSaveTest
{
    static Game g;

    static String draw(Entity e, int vertices)
    {
        g.world.loadedEntityList.add(e);
        int before = Tessellator.instance.verticesDrawn;
        assertEquals(1, g.mc.renderWorld(0));
        assertEquals(vertices, Tessellator.instance.verticesDrawn - before);
        // The entity is removed again so each call draws only its own entity.
        g.world.loadedEntityList.remove(e);
        return RenderManager.instance.boundTexture;
    }

    static ExplosivesPlusEntityFallingBlocks falling(int id)
    {
        ExplosivesPlusEntityFallingBlocks f = new ExplosivesPlusEntityFallingBlocks(g.world, 3, 70, 3);
        f.blockID = id;
        return f;
    }

    @Test
    public void eachModEntityIsDrawnByItsRegisteredRenderer() throws Exception
    {
        g = new Game();
        // A falling block draws 24 vertices, six faces of four, with the terrain texture, whether
        // it holds a mod block or a built-in one.
        assertEquals("/terrain.png", draw(falling(mod_ExplosivesPlus.nukeBlock.blockID), 24));
        assertEquals("/terrain.png", draw(falling(Block.dragonEgg.blockID), 24));
        assertEquals("/void.png", draw(new ExplosivesPlusEntityAC130(g.world, 0, 90, 0), 0));
        assertEquals("/nuke/NukeSheet.png", draw(new ExplosivesPlusEntityStealthBomber(g.world, 0, 100, 0), 4));
        // A bomber spawned at x 60 is not drawn, so renderWorld returns 0.
        g.world.spawnEntityInWorld(new ExplosivesPlusEntityStealthBomber(g.world, 60, 100, 0));
        assertEquals(0, g.mc.renderWorld(0));
    }

    @Test
    public void savedEntitiesReadBackWhatTheyWrote() throws Exception
    {
        g = new Game();
        NBTTagCompound t = new NBTTagCompound();
        String[] keys = {"xTile", "yTile", "zTile", "inTile", "shake", "inGround"};
        int[] v = {-300, 70, 2, 200, 7, 1};
        for (int i = 0; i < 6; i++)
        {
            // The first three values are stored as shorts and the rest as bytes; 200 does not fit
            // a signed byte and comes back as -56, so it is read with & 0xff below.
            if (i < 3) t.a(keys[i], (short)v[i]);
            else t.a(keys[i], (byte)v[i]);
        }
        // Two rounds of reading and then writing show that each value survives being loaded and
        // saved again.
        for (int n = 0; n < 2; n++)
        {
            Entity b = new ExplosivesPlusEntityStealthBomber(g.world);
            b.readEntityFromNBT(t);
            b.writeEntityToNBT(t = new NBTTagCompound());
        }
        for (int i = 0; i < 6; i++) assertEquals(keys[i], v[i], i < 3 ? t.e(keys[i]) : t.d(keys[i]) & 0xff);
        ExplosivesPlusEntityFallingBlocks f = falling(mod_ExplosivesPlus.nukeBlock.blockID), f2 = falling(0);
        f.writeEntityToNBT(t);
        f2.readEntityFromNBT(t);
        assertEquals(f.blockID, f2.blockID);
        String[] lit = {"NukePrimed", "MegaNukePrimed", "MakeItRainPrimed", "NapalmPrimed", "NovaPrePrimed", "PreciseTNT", "StickyTNTPrimed", "TNTRain"};
        for (String name : lit)
        {
            Entity p = EntityList.createEntityByName("ExplosivesPlusEntity" + name, g.world), p2 = EntityList.createEntityByName("ExplosivesPlusEntity" + name, g.world);
            p.setPosition(0, 70, 0);
            g.world.spawnEntityInWorld(p);
            g.tick(5);
            p.writeEntityToNBT(t);
            p2.readEntityFromNBT(t);
            // Each primed entity ticked 5 times from its start of 80 saves a fuse of 75, and the
            // copy reads that back.
            assertEquals(name, 75, ((ExplosivesPlusEntityNukePrimed)p2).fuse);
        }
    }
}
