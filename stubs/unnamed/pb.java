package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for the game's block under its short name: the hooks that the game calls on a block,
 * which the mod's blocks override. Meanings, read from the mod's callers: bN texture index, bO
 * block id, m the blocks by id, g() can provide power.
 */
public class pb extends Block
{
    public static final pb[] m = (pb[])blocksList;
    public int bN;
    public final int bO;

    public pb(int id, int textureIndex, acn material)
    {
        super(id);
        bN = textureIndex;
        bO = id;
    }

    /** Can provide power. */
    public boolean g()
    {
        return false;
    }

    /** Whether entities collide with it. */
    public boolean isSolid()
    {
        return true;
    }

    /** Added to the world. */
    public void a(xd world, int x, int y, int z)
    {
    }

    /** A neighbour changed to the given block id. */
    public void a(xd world, int x, int y, int z, int neighbourId)
    {
    }

    /** Destroyed by an explosion. */
    public void b(xd world, int x, int y, int z)
    {
    }

    /** Destroyed by the player, with the metadata it had. */
    public void b(xd world, int x, int y, int z, int meta)
    {
    }

    /** Punched by the player. */
    public void a(xd world, int x, int y, int z, yw player)
    {
    }

    /** Right-clicked by the player; true when the click is used up. */
    public boolean b(xd world, int x, int y, int z, yw player)
    {
        return false;
    }

    /** Drops a stack at the block. */
    public void a(xd world, int x, int y, int z, aan stack)
    {
        world.spawnEntityInWorld(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
    }

    /** How many items it drops when broken. */
    public int a(Random random)
    {
        return 1;
    }

    /** Texture index for a side and metadata. */
    public int a(int side, int meta)
    {
        return a_(side);
    }

    /** Texture index for a side. */
    public int a_(int side)
    {
        return bN;
    }

    /** Forge's creative-inventory hook. */
    public void addCreativeItems(ArrayList itemList)
    {
    }
}
