package unnamed;

/** Stand-in for the game's tessellator: no pixels; it counts the vertices it is given and draws. */
public class Tessellator
{
    public static final Tessellator instance = new Tessellator();
    public int vertexCount;
    public int verticesDrawn;

    public void startDrawingQuads()
    {
        vertexCount = 0;
    }

    public void setTranslation(double x, double y, double z)
    {
    }

    public void setNormal(float x, float y, float z)
    {
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v)
    {
        vertexCount++;
    }

    public int draw()
    {
        verticesDrawn += vertexCount;
        int drawn = vertexCount;
        vertexCount = 0;
        return drawn;
    }
}
