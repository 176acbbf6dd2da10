package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusBlockNova extends pb implements ITextureProvider
{
    /**
     * Static, so all instances share it; the this. in the constructor still writes this shared
     * field.
     */
    protected static int blockIndexInTexture2;
    
    public ExplosivesPlusBlockNova(int blockID, int texturePositionIndex)
    {
        super(blockID, texturePositionIndex, acn.s);
        this.blockIndexInTexture2 = 4;
        this.bN = 5;
    }

    /**
     * Sides 0 and 1 get blockIndexInTexture2 (4); any other side gets bN (5).
     */
    public int a(int i, int j)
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
            // Metadata 1 has its low bit set, so b spawns instead of dropping.
            this.b(par1World, par2, par3, par4, 1);
            par1World.g(par2, par3, par4, 0);
        }
    }

    /**
     * Called when a neighbouring block changes; primes this block if it is powered.
     */
    public void a(xd par1World, int par2, int par3, int par4, int par5)
    {
        // par5 > 0 is checked first, so m is never indexed with zero or a negative value.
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
        ExplosivesPlusEntityNovaPrePrimed primed = new ExplosivesPlusEntityNovaPrePrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
        // The fuse becomes fuse/8 plus nextInt(fuse/4): a fuse of 80 gives 10 to 29. The fuse must
        // be at least 4, or nextInt(0) throws IllegalArgumentException.
        primed.fuse = par1World.r.nextInt(primed.fuse / 4) + primed.fuse / 8;
        par1World.a(primed);
    }

    /**
     * Drops the block as an item, or primes it when the low bit of the metadata is set.
     */
    public void b(xd par1World, int par2, int par3, int par4, int par5)
    {
        // Only the low bit decides: even metadata drops one item with damage 0, odd metadata
        // spawns.
        if ((par5 & 1) == 0)
        {
            this.a(par1World, par2, par3, par4, new aan(mod_ExplosivesPlus.novaBomb.bO, 1, 0));
        }
        else
        {
            // This path keeps the entity's full fuse and, unlike the other blocks here, plays no
            // fuse sound.
            ExplosivesPlusEntityNovaPrePrimed primed = new ExplosivesPlusEntityNovaPrePrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
            par1World.a(primed);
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
        // super.b still runs after the GUI opens, and its result is returned.
        if (par5EntityPlayer.av() != null && par5EntityPlayer.av().itemID == mod_ExplosivesPlus.itemWrench.bQ)
        {
			Minecraft mc = ModLoader.getMinecraftInstance();
    		ModLoader.openGUI(par5EntityPlayer, new GuiExplosivesPlusConfigNova(par1World, mc));
		}

        return super.b(par1World, par2, par3, par4, par5EntityPlayer);
    }

    /**
     * @see forge.ITextureProvider#getTextureFile()
     */
    public String getTextureFile() {
    	return "/nuke/NukeSheet.png";
    }
    

    /*
     * Adds this block to the creative inventory.
     */
    public void addCreativeItems(ArrayList itemList) {
    	itemList.add(new aan(this));
    }
}
