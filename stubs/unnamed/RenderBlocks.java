package unnamed;

/** Stand-in for the game's block renderer: no pixels; it gives the tessellator a block's faces. */
public class RenderBlocks
{
    public World blockAccess;

    /** Adds the six faces of a unit cube at the given corner, with the block's texture per side. */
    public boolean renderBlockByRenderType(Block block, int x, int y, int z)
    {
        Tessellator t = Tessellator.instance;
        int meta = blockAccess != null ? blockAccess.getBlockMetadata(x, y, z) : 0;
        for (int side = 0; side < 6; side++)
        {
            int index = pb.m[block.blockID].a(side, meta);
            double u = (index % 16) / 16D, v = (index / 16) / 16D;
            for (int corner = 0; corner < 4; corner++)
            {
                t.addVertexWithUV(x + (corner & 1), y + (side & 1), z + (corner >> 1), u, v);
            }
        }
        return true;
    }

    /** Draws a falling block centred on the origin. */
    public void renderBlockFallingSand(Block block, World world, int x, int y, int z)
    {
        blockAccess = world;
        Tessellator t = Tessellator.instance;
        t.startDrawingQuads();
        t.setTranslation(-x - 0.5D, -y - 0.5D, -z - 0.5D);
        renderBlockByRenderType(block, x, y, z);
        t.setTranslation(0, 0, 0);
        t.draw();
    }
}
