package unnamed;

/** Stand-in for the game's maths helper. Short names: a(float) sine, b(float) cosine, a(double) square root. */
public class MathHelper
{
    public static float a(float f)
    {
        return (float)Math.sin(f);
    }

    public static float b(float f)
    {
        return (float)Math.cos(f);
    }

    public static float a(double d)
    {
        return (float)Math.sqrt(d);
    }

    public static int floor_double(double d)
    {
        return (int)Math.floor(d);
    }

    public static int floor(double d)
    {
        return floor_double(d);
    }
}
