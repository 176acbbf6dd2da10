package unnamed;

/** Stand-in for the game's explosion: where it was, how strong, and how many blocks it removed. */
public class Explosion
{
    public final Entity exploder;
    public final double explosionX, explosionY, explosionZ;
    public final float explosionSize;
    public final boolean isFlaming;
    public int destroyed;

    public Explosion(Entity exploder, double x, double y, double z, float size, boolean flaming)
    {
        this.exploder = exploder;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        explosionSize = size;
        isFlaming = flaming;
    }
}
