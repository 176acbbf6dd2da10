package unnamed;

/** Stand-in for the game's vector; b(x,y,z) makes one. */
public class Vec3D
{
    public double xCoord, yCoord, zCoord;

    private Vec3D(double x, double y, double z)
    {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public static Vec3D b(double x, double y, double z)
    {
        // Unlike the game, which hands out pooled vectors, this gives a new vector each call.
        return new Vec3D(x, y, z);
    }

    public Vec3D addVector(double x, double y, double z)
    {
        return new Vec3D(xCoord + x, yCoord + y, zCoord + z);
    }

    public double distanceTo(Vec3D v)
    {
        double x = v.xCoord - xCoord, y = v.yCoord - yCoord, z = v.zCoord - zCoord;
        return Math.sqrt(x * x + y * y + z * z);
    }
}
