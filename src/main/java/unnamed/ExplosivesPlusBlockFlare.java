package unnamed;

import forge.ITextureProvider;

/**
 * The flare that the flare item sets down: its tile entity calls in the airstrike on it.
 */
public class ExplosivesPlusBlockFlare extends BlockContainer implements ITextureProvider
{
    public ExplosivesPlusBlockFlare(int blockID, int texturePositionIndex)
    {
        super(blockID, texturePositionIndex, acn.s);
    }

    public TileEntity getBlockEntity()
    {
        return new ExplosivesPlusTileEntityAirstrike();
    }

    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
}
