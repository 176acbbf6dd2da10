package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * C4: its tile entity blows it up when the detonator is used.
 */
public class ExplosivesPlusBlockC4 extends BlockContainer implements ITextureProvider
{
    public ExplosivesPlusBlockC4(int blockID, int texturePositionIndex)
    {
        super(blockID, texturePositionIndex, acn.s);
    }

    public TileEntity getBlockEntity()
    {
        return new ExplosivesPlusTileEntityC4();
    }

    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }

    /*
     * Adds this block to the creative inventory.
     */
    public void addCreativeItems(ArrayList itemList)
    {
    	itemList.add(new aan(this));
    }
}
