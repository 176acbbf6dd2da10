package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusBlockStickyTNT extends pb implements ITextureProvider
{
    public ExplosivesPlusBlockStickyTNT(int blockID, int texturePositionIndex)
    {
        super(blockID, texturePositionIndex, acn.s);
        // Writes the shared static field, not a per-instance one; every instance reads 28 once any
        // constructor has run.
        blockIndexInTexture2 = 28;
        this.bN = 31;
    }

    /**
     * Its initializer runs when the class is set up, before any constructor, so the later
     * declaration does not undo the 28.
     */
    protected static int blockIndexInTexture2 = 0;
    
    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    public int a(int par1, int par2)
    {
    	// check if we're on the top or bottom of the image
        if(par1 == 0) return blockIndexInTexture2;
        else if(par1 == 1) return blockIndexInTexture2;
        
        // otherwise return the "side" of the picture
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
            // Metadata 1 has its low bit set, so b takes the spawning branch.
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
     * Spawns the primed entity with a short random fuse.
     */
    @Override
    public void b(xd par1World, int par2, int par3, int par4)
    {
        ExplosivesPlusEntityStickyTNTPrimed primed = new ExplosivesPlusEntityStickyTNTPrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
        // The result lies in [fuse/8, fuse/8 + fuse/4): a fuse of 80 gives nextInt(20) + 10, so 10
        // to 29. A fuse below 4 makes nextInt(0) throw IllegalArgumentException.
        primed.fuse = par1World.r.nextInt(primed.fuse / 4) + primed.fuse / 8;
        par1World.a(primed);
    }

    /**
     * Drops the block as an item, or primes it when the low bit of the metadata is set.
     */
    public void b(xd par1World, int par2, int par3, int par4, int par5)
    {
        // Only the low bit counts: metadata 2 drops one item with damage 0, metadata 3 spawns.
        if ((par5 & 1) == 0)
        {
            this.a(par1World, par2, par3, par4, new aan(mod_ExplosivesPlus.stickyTNT.bO, 1, 0));
        }
        else
        {
            // This path keeps the entity's full fuse and plays the fuse sound, unlike the
            // one-argument b.
            ExplosivesPlusEntityStickyTNTPrimed primed = new ExplosivesPlusEntityStickyTNTPrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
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
        // The GUI opens in addition to the base handling; super.b runs and its result is returned
        // in every case.
        if (par5EntityPlayer.av() != null && par5EntityPlayer.av().itemID == mod_ExplosivesPlus.itemWrench.bQ)
        {
			Minecraft mc = ModLoader.getMinecraftInstance();
    		ModLoader.openGUI(par5EntityPlayer, new GuiExplosivesPlusConfigStickyTNT(par1World, mc));
		}
        
        return super.b(par1World, par2, par3, par4, par5EntityPlayer);
    }

    /**
     * Returns the item stack to drop; none for this block.
     */
    protected aan func_41049_c_(int par1)
    {
        return null;
    }

    /*
     * @see forge.ITextureProvider#getTextureFile()
     */
    public String getTextureFile()
    {
        // Shared sheet; indices 28 and 31 point into it.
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
