package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusBlockMakeItRain extends pb implements ITextureProvider
{
    /**
     * Static, so every instance shares one value; each constructor writes the same 27, so it stays
     * fixed once any block of this class is built.
     */
    public static int blockIndexInTexture2;
    
    public ExplosivesPlusBlockMakeItRain(int blockID, int texturePositionIndex)
    {
        super(blockID, texturePositionIndex, acn.s);
        this.bN = 30;
        blockIndexInTexture2 = 27;
    }

    /**
     * Sides 0 and 1 get blockIndexInTexture2; every other side value, negatives included, falls
     * through to bN.
     */
    public int a_(int i)
    {
        if(i == 0) return blockIndexInTexture2;
        else if(i == 1) return blockIndexInTexture2;
        else return this.bN;
    }
    
    /**
     * Called whenever the block is added into the world. Args: world, x, y, z
     */
    @Override
    public void a(xd par1World, int par2, int par3, int par4)
    {
        super.a(par1World, par2, par3, par4);

        if (par1World.x(par2, par3, par4))
        {
            // Metadata 1 has its low bit set, so b takes the spawning branch, not the drop branch.
            this.b(par1World, par2, par3, par4, 1);
            par1World.g(par2, par3, par4, 0);
        }
    }

    /**
     * Called when a neighbouring block changes; primes this block if it is powered.
     */
    public void a(xd par1World, int par2, int par3, int par4, int par5)
    {
        // par5 > 0 is tested first, so m is never indexed with zero or a negative value.
        if (par5 > 0 && pb.m[par5].g())
        {
            if (par1World.x(par2, par3, par4))
            {
                this.b(par1World, par2, par3, par4, 1);
                par1World.g(par2, par3, par4, 0);
            }
        }
    }

    /**
     * Drops nothing.
     */
    public int a(Random par1Random)
    {
        return 0;
    }
    
    /**
     * Spawns the primed entity 50 blocks above the block.
     */
    @Override
    public void b(xd par1World, int par2, int par3, int par4)
    {
        // The extra 50.0F spawns the entity high above the block, centred on it: a block at y 64
        // gives y 114.5. Neither spawn path here changes the entity's fuse.
        ExplosivesPlusEntityMakeItRainPrimed primed = new ExplosivesPlusEntityMakeItRainPrimed(par1World, par2 + 0.5F, par3 + 0.5F + 50.0F, par4 + 0.5F);
        par1World.a(primed);
        par1World.a(primed, "random.fuse", 1.0F, 1.0F);
    }

    /**
     * Drops the block as an item, or primes it when the low bit of the metadata is set.
     */
    public void b(xd par1World, int par2, int par3, int par4, int par5)
    {
        // Only the low bit counts: metadata 2 drops one item with damage 0, metadata 3 spawns the
        // entity.
        if ((par5 & 1) == 0)
        {
            this.a(par1World, par2, par3, par4, new aan(mod_ExplosivesPlus.rainTNT.bO, 1, 0));
        }
        else
        {
            ExplosivesPlusEntityMakeItRainPrimed primed = new ExplosivesPlusEntityMakeItRainPrimed(par1World, par2 + 0.5F, par3 + 0.5F + 50.0F, par4 + 0.5F);
            par1World.a(primed);
            par1World.a(primed, "random.fuse", 1.0F, 1.0F);
        }
    }

    /**
     * Called whenever the block is attacked
     */
    @Override
    public void a(xd par1World, int par2, int par3, int par4, yw par5EntityPlayer)
    {
        // av() is null-checked before itemID is read, so an empty hand skips the call with 1.
        if (par5EntityPlayer.av() != null && par5EntityPlayer.av().itemID == yr.i.bQ)
        {
            par1World.c(par2, par3, par4, 1);
        }

        super.a(par1World, par2, par3, par4, par5EntityPlayer);
    }

    /**
     * Called upon block activation (right click on the block.)
     */
    @Override
    public boolean b(xd par1World, int par2, int par3, int par4, yw par5EntityPlayer)
    {
    	// The GUI opens in addition to the base handling; super.b still runs and its result is
    	// returned either way.
    	if (par5EntityPlayer.av() != null && par5EntityPlayer.av().itemID == mod_ExplosivesPlus.itemWrench.bQ)
    	{
			Minecraft mc = ModLoader.getMinecraftInstance();
    		ModLoader.openGUI(par5EntityPlayer, new GuiExplosivesPlusConfigTNTRain(par1World, mc));
    	}
    	
        return super.b(par1World, par2, par3, par4, par5EntityPlayer);
    }

    /**
     * Returns the item stack to drop; none for this block.
     */
    protected aan b(int par1)
    {
        return null;
    }

    /*
     * @see forge.ITextureProvider#getTextureFile()
     */
    public String getTextureFile()
    {
        // Every block in these files uses this one sheet; bN and blockIndexInTexture2 are indices
        // into it.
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
