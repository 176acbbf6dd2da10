package unnamed;

/** Stand-in for the game's world info: the world's seed. */
public class WorldInfo
{
    private final long seed;

    public WorldInfo(long seed)
    {
        this.seed = seed;
    }

    public long getSeed()
    {
        return seed;
    }
}
