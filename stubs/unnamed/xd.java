package unnamed;

/**
 * Stand-in for the game's world under its short name; the world the game makes is an xd. Short
 * names, read from the mod's block code: x powered, g set block with notify, c set metadata, r the
 * world's Random, a(Entity,String,float,float) a sound at an entity.
 */
public class xd extends World
{
    public final java.util.Random r = rand;

    public boolean x(int x, int y, int z)
    {
        return isBlockIndirectlyGettingPowered(x, y, z);
    }

    public boolean g(int x, int y, int z, int id)
    {
        return setBlockWithNotify(x, y, z, id);
    }

    public void c(int x, int y, int z, int meta)
    {
        setBlockMetadataWithNotify(x, y, z, meta);
    }

    public void a(Entity entity, String name, float volume, float pitch)
    {
        playSoundAtEntity(entity, name, volume, pitch);
    }
}
