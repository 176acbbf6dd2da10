package unnamed;

/**
 * Stand-in for the game's box. Short names: a(dx,dy,dz) the box stretched along a motion,
 * b(x,y,z) the box grown on each side, c() the average edge, a(Vec3D,Vec3D) where a segment meets
 * the box.
 */
public class AxisAlignedBB
{
    public double minX, minY, minZ, maxX, maxY, maxZ;

    private AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1)
    {
        setBounds(x0, y0, z0, x1, y1, z1);
    }

    public static AxisAlignedBB getBoundingBox(double x0, double y0, double z0, double x1, double y1, double z1)
    {
        return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
    }

    public AxisAlignedBB setBounds(double x0, double y0, double z0, double x1, double y1, double z1)
    {
        minX = x0;
        minY = y0;
        minZ = z0;
        maxX = x1;
        maxY = y1;
        maxZ = z1;
        return this;
    }

    public AxisAlignedBB offset(double x, double y, double z)
    {
        return setBounds(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB a(double x, double y, double z)
    {
        return getBoundingBox(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public AxisAlignedBB expand(double x, double y, double z)
    {
        return getBoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB b(double x, double y, double z)
    {
        return expand(x, y, z);
    }

    public double c()
    {
        return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0D;
    }

    public boolean intersectsWith(AxisAlignedBB o)
    {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    /** How far the moving box may go along y before it meets this one. */
    public double calculateYOffset(AxisAlignedBB o, double d)
    {
        if (o.maxX <= minX || o.minX >= maxX || o.maxZ <= minZ || o.minZ >= maxZ) return d;
        if (d > 0 && o.maxY <= minY) return Math.min(d, minY - o.maxY);
        if (d < 0 && o.minY >= maxY) return Math.max(d, maxY - o.minY);
        return d;
    }

    public double calculateXOffset(AxisAlignedBB o, double d)
    {
        if (o.maxY <= minY || o.minY >= maxY || o.maxZ <= minZ || o.minZ >= maxZ) return d;
        if (d > 0 && o.maxX <= minX) return Math.min(d, minX - o.maxX);
        if (d < 0 && o.minX >= maxX) return Math.max(d, maxX - o.minX);
        return d;
    }

    public double calculateZOffset(AxisAlignedBB o, double d)
    {
        if (o.maxX <= minX || o.minX >= maxX || o.maxY <= minY || o.minY >= maxY) return d;
        if (d > 0 && o.maxZ <= minZ) return Math.min(d, minZ - o.maxZ);
        if (d < 0 && o.minZ >= maxZ) return Math.max(d, maxZ - o.minZ);
        return d;
    }

    /** Where the segment from start to end first meets the box, with the side it enters by. */
    public MovingObjectPosition a(Vec3D start, Vec3D end)
    {
        double[] o = {start.xCoord, start.yCoord, start.zCoord};
        double[] d = {end.xCoord - o[0], end.yCoord - o[1], end.zCoord - o[2]};
        double[] lo = {minX, minY, minZ};
        double[] hi = {maxX, maxY, maxZ};
        int[][] faces = {{4, 5}, {0, 1}, {2, 3}};
        double near = 0, far = 1;
        int side = -1;
        for (int i = 0; i < 3; i++)
        {
            if (d[i] == 0)
            {
                if (o[i] < lo[i] || o[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
            if (Math.min(t1, t2) > near)
            {
                near = Math.min(t1, t2);
                side = faces[i][d[i] > 0 ? 0 : 1];
            }
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return null;
        }
        // A segment that starts inside the box counts here as a hit at its start point with side
        // -1. The game's box instead gives the point where the segment leaves, or null when both
        // ends are inside.
        return new MovingObjectPosition(0, 0, 0, side, Vec3D.b(o[0] + d[0] * near, o[1] + d[1] * near, o[2] + d[2] * near));
    }
}
