/*
 * The ground is flat stone below GROUND with no chunks, so every column reads the same until it is
 * changed, unlike the game, which generates and loads terrain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's world: flat stone ground below GROUND with changes kept in a map,
 * entities and tile entities ticked by tick(), explosions, a block ray trace, and records of the
 * sounds, particles, aux effects and explosions that a driver can read. Short names that the mod
 * calls on a World are aliases here; the others are on {@link xd}, the class of every world.
 */
public abstract class World
{
    public static final int GROUND = 64;
    private static final int[][] SIDES = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
    public final Random rand = new Random();
    public final WorldInfo worldInfo = new WorldInfo(rand.nextLong());
    public final List loadedEntityList = new ArrayList();
    public final List loadedTileEntityList = new ArrayList();
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    public final List<Integer> auxEffects = new ArrayList<Integer>();
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    private final Map<Long, Integer> changes = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

    private static long key(int x, int y, int z)
    {
        return ((long)x & 0x3ffffffL) << 34 | ((long)z & 0x3ffffffL) << 8 | y;
    }

    private int stored(int x, int y, int z)
    {
        if (y < 0 || y > 255) return 0;
        Integer v = changes.get(key(x, y, z));
        return v != null ? v : (y < GROUND ? Block.stone.blockID : 0);
    }

    public int getBlockId(int x, int y, int z)
    {
        return stored(x, y, z) & 0xff;
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        // Metadata is kept as any int here, while the game keeps only four bits of it per block.
        return stored(x, y, z) >> 8;
    }

    public TileEntity getBlockTileEntity(int x, int y, int z)
    {
        return tileEntities.get(key(x, y, z));
    }

    /** Sets a block and its metadata without telling anyone. */
    public void setBlockAndMetadata(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y > 255) return;
        long k = key(x, y, z);
        changes.put(k, id | meta << 8);
        TileEntity old = tileEntities.remove(k);
        if (old != null)
        {
            old.invalidate();
            loadedTileEntityList.remove(old);
        }
        if (pb.m[id] instanceof BlockContainer)
        {
            TileEntity te = ((BlockContainer)pb.m[id]).getBlockEntity();
            te.worldObj = this;
            te.xCoord = x;
            te.yCoord = y;
            te.zCoord = z;
            tileEntities.put(k, te);
            loadedTileEntityList.add(te);
        }
    }

    /** Sets a block, calls its added hook and tells the neighbours. */
    public boolean setBlockWithNotify(int x, int y, int z, int id)
    {
        setBlockAndMetadata(x, y, z, id, 0);
        if (id != 0) pb.m[id].a((xd)this, x, y, z);
        notifyBlocksOfNeighborChange(x, y, z, id);
        return true;
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta)
    {
        changes.put(key(x, y, z), getBlockId(x, y, z) | meta << 8);
        notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id)
    {
        for (int[] s : SIDES)
        {
            int n = getBlockId(x + s[0], y + s[1], z + s[2]);
            if (n != 0) pb.m[n].a((xd)this, x + s[0], y + s[1], z + s[2], id);
        }
    }

    /** Powered by a neighbour that can provide power. */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
    {
        for (int[] s : SIDES)
        {
            int n = getBlockId(x + s[0], y + s[1], z + s[2]);
            if (n != 0 && pb.m[n].g()) return true;
        }
        return false;
    }

    public boolean spawnEntityInWorld(Entity entity)
    {
        // Always succeeds here, while the game refuses an entity whose chunk is not loaded.
        entity.worldObj = this;
        loadedEntityList.add(entity);
        return true;
    }

    public boolean a(Entity entity)
    {
        return spawnEntityInWorld(entity);
    }

    /** One game tick: entities (dead ones removed), then tile entities. */
    public void tick()
    {
        for (int i = 0; i < loadedEntityList.size(); i++)
        {
            Entity e = (Entity)loadedEntityList.get(i);
            if (!e.isDead) e.onUpdate();
            if (e.posY < -64D) e.setDead();
        }
        for (Iterator it = loadedEntityList.iterator(); it.hasNext();)
        {
            if (((Entity)it.next()).isDead) it.remove();
        }
        for (Object o : new ArrayList(loadedTileEntityList))
        {
            TileEntity te = (TileEntity)o;
            if (!te.isInvalid()) te.updateEntity();
        }
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity entity, AxisAlignedBB box)
    {
        List list = new ArrayList();
        for (Object o : loadedEntityList)
        {
            Entity e = (Entity)o;
            if (e != entity && !e.isDead && e.boundingBox.intersectsWith(box)) list.add(e);
        }
        return list;
    }

    public List b(Entity entity, AxisAlignedBB box)
    {
        return getEntitiesWithinAABBExcludingEntity(entity, box);
    }

    /** The boxes of the solid blocks that meet the given box. */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(AxisAlignedBB box)
    {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.floor_double(box.minX); x < box.maxX; x++)
            for (int y = MathHelper.floor_double(box.minY); y < box.maxY; y++)
                for (int z = MathHelper.floor_double(box.minZ); z < box.maxZ; z++)
                {
                    int id = getBlockId(x, y, z);
                    if (id != 0 && pb.m[id].isSolid()) list.add(AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1));
                }
        return list;
    }

    /** The first block on the segment from start to end, or null. */
    public MovingObjectPosition rayTraceBlocks(Vec3D start, Vec3D end)
    {
        double[] o = {start.xCoord, start.yCoord, start.zCoord};
        double[] d = {end.xCoord - o[0], end.yCoord - o[1], end.zCoord - o[2]};
        int[] cell = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] delta = new double[3];
        for (int i = 0; i < 3; i++)
        {
            cell[i] = MathHelper.floor_double(o[i]);
            step[i] = d[i] > 0 ? 1 : -1;
            delta[i] = d[i] == 0 ? Double.MAX_VALUE : Math.abs(1D / d[i]);
            double edge = d[i] > 0 ? cell[i] + 1 - o[i] : o[i] - cell[i];
            next[i] = d[i] == 0 ? Double.MAX_VALUE : edge * delta[i];
        }
        for (double t = 0; t <= 1D;)
        {
            if (getBlockId(cell[0], cell[1], cell[2]) != 0)
            {
                // Any non-air block stops the trace as a full cube here, unlike the game, which
                // asks each block for its own collision and lets the ray pass through blocks such
                // as fluids and flowers.
                MovingObjectPosition hit = AxisAlignedBB.getBoundingBox(cell[0], cell[1], cell[2], cell[0] + 1, cell[1] + 1, cell[2] + 1).a(start, end);
                if (hit != null)
                {
                    hit.blockX = cell[0];
                    hit.blockY = cell[1];
                    hit.blockZ = cell[2];
                    return hit;
                }
            }
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[i];
            next[i] += delta[i];
            cell[i] += step[i];
        }
        return null;
    }

    public MovingObjectPosition a(Vec3D start, Vec3D end)
    {
        return rayTraceBlocks(start, end);
    }

    public int a(int x, int y, int z)
    {
        return getBlockId(x, y, z);
    }

    public Explosion createExplosion(Entity exploder, double x, double y, double z, float size)
    {
        return newExplosion(exploder, x, y, z, size, false);
    }

    /**
     * Removes the blocks in a sphere of radius size (calling the explosion hook of each first, so
     * bombs chain), hurts and pushes the entities within twice that, and with fire sets fire on
     * the ground it opened.
     */
    public Explosion newExplosion(Entity exploder, double x, double y, double z, float size, boolean fire)
    {
        Explosion explosion = new Explosion(exploder, x, y, z, size, fire);
        explosions.add(explosion);
        playSoundEffect(x, y, z, "random.explode", 4.0F, 1.0F);
        // Blocks go in a plain sphere whatever their resistance, unlike the game, which casts rays
        // from the centre that lose strength on tougher blocks, with randomness.
        int r = (int)Math.ceil(size);
        int cx = MathHelper.floor_double(x), cy = MathHelper.floor_double(y), cz = MathHelper.floor_double(z);
        for (int i = -r; i <= r; i++)
            for (int j = -r; j <= r; j++)
                for (int k = -r; k <= r; k++)
                {
                    int id = getBlockId(cx + i, cy + j, cz + k);
                    if (id == 0 || i * i + j * j + k * k > size * size) continue;
                    pb.m[id].b((xd)this, cx + i, cy + j, cz + k);
                    setBlockWithNotify(cx + i, cy + j, cz + k, 0);
                    explosion.destroyed++;
                    if (fire && getBlockId(cx + i, cy + j - 1, cz + k) != 0 && rand.nextInt(3) == 0)
                    {
                        setBlockWithNotify(cx + i, cy + j, cz + k, Block.fire.blockID);
                    }
                }
        double reach = size * 2.0D;
        List list = getEntitiesWithinAABBExcludingEntity(exploder, AxisAlignedBB.getBoundingBox(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
        for (Object o : list)
        {
            Entity e = (Entity)o;
            double dx = e.posX - x, dy = e.posY - y, dz = e.posZ - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist >= reach) continue;
            double power = 1.0D - dist / reach;
            if (dist > 0)
            {
                e.motionX += dx / dist * power;
                e.motionY += dy / dist * power;
                e.motionZ += dz / dist * power;
            }
            // Damage falls off in a straight line with distance here, while the game also weighs
            // how much of the entity the blast can reach.
            e.attackEntityFrom(DamageSource.explosion, (int)(power * 8.0D * size));
        }
        return explosion;
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch)
    {
        // Only the name is recorded here, while the game passes the sound to its world listeners
        // to play.
        sounds.add(name);
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch)
    {
        playSoundEffect(entity.posX, entity.posY, entity.posZ, name, volume, pitch);
    }

    public void playAuxSFX(int id, int x, int y, int z, int data)
    {
        auxEffects.add(id);
    }

    public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz)
    {
        particles.add(name);
    }

    public void a(String name, double x, double y, double z, double mx, double my, double mz)
    {
        spawnParticle(name, x, y, z, mx, my, mz);
    }
}
