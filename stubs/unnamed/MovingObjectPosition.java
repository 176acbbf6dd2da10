package unnamed;

/** Stand-in for the game's hit: a block and its side, or an entity, and the point of the hit. */
public class MovingObjectPosition
{
    public int blockX, blockY, blockZ, sideHit;
    public Vec3D hitVec;
    public Entity entityHit;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3D hit)
    {
        blockX = x;
        blockY = y;
        blockZ = z;
        sideHit = side;
        hitVec = hit;
    }

    public MovingObjectPosition(Entity entity)
    {
        entityHit = entity;
        hitVec = Vec3D.b(entity.posX, entity.posY, entity.posZ);
    }
}
