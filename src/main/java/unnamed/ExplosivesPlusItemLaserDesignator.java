/*
 * Single-stack designator with 16 uses that calls down nine primed nukes. A right-click only
 * starts a timed use. On release, onPlayerStoppedUsing turns the ticks held into seconds. If the
 * item was held for more than one second, it ray-traces up to 10000 blocks from the player and
 * spawns the nukes above the point hit. After such a strike, and outside creative mode, it costs
 * one point of durability.
 */
package unnamed;

import forge.ITextureProvider;

public class ExplosivesPlusItemLaserDesignator extends Item
        implements ITextureProvider
{

    public ExplosivesPlusItemLaserDesignator(int i, int j)
    {
        super(i);
        maxStackSize = 1;
        setMaxDamage(16);
    }

    /**
     * Spawns a 3x3 grid with 2-block spacing (offsets -2, 0 and +2 on x and z), 64 blocks above
     * the target, each nuke with a random yaw. setPositionAndRotation moves each entity right
     * after it is built at the target point.
     */
    private void airstrike(World world, double x1, double y1, double z1)
    {
        ExplosivesPlusEntityNukePrimed entity1 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity1.setPositionAndRotation(x1, y1 + 64D, z1, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity1);

        ExplosivesPlusEntityNukePrimed entity12 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity12.setPositionAndRotation(x1 + 2D, y1 + 64D, z1, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity12);

        ExplosivesPlusEntityNukePrimed entity13 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity13.setPositionAndRotation(x1 + 2D, y1 + 64D, z1 + 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity13);

        ExplosivesPlusEntityNukePrimed entity14 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity14.setPositionAndRotation(x1 + 2D, y1 + 64D, z1 - 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity14);

        ExplosivesPlusEntityNukePrimed entity15 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity15.setPositionAndRotation(x1, y1 + 64D, z1 + 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity15);

        ExplosivesPlusEntityNukePrimed entity16 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity16.setPositionAndRotation(x1, y1 + 64D, z1 - 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity16);

        ExplosivesPlusEntityNukePrimed entity17 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity17.setPositionAndRotation(x1 - 2D, y1 + 64D, z1 + 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity17);

        ExplosivesPlusEntityNukePrimed entity18 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity18.setPositionAndRotation(x1 - 2D, y1 + 64D, z1, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity18);

        ExplosivesPlusEntityNukePrimed entity19 = new ExplosivesPlusEntityNukePrimed(world, x1, y1, z1);
        entity19.setPositionAndRotation(x1 - 2D, y1 + 64D, z1 - 2D, world.rand.nextFloat() * 360F, 0.0F);
        world.spawnEntityInWorld(entity19);
    }

    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
    {
        // i is the number of use ticks left, so j is the number of ticks held. For example,
        // releasing with i = 71970 gives j = 30 and f = 1.5 seconds.
        int j = getMaxItemUseDuration(itemstack) - i;
        float f = j / 20F;
        // A hold under 0.1 seconds (one tick or none) does nothing.
        if (f < .1D)
        {
            return;
        }
        if (f > 1F)
        {
            MovingObjectPosition movingobjectposition = entityplayer.rayTrace(10000.D, 1.0F);
            if (movingobjectposition == null)
            {
                // If the ray trace hits nothing in range, the method returns before any durability
                // is charged.
                return;
            }
            Vec3D block = movingobjectposition.hitVec;
            airstrike(world, block.xCoord, block.yCoord, block.zCoord);
        }
        // A hold of 0.1 to 1 second, with exactly 1.0 included, ends here without a strike and
        // without damage.
        if (f <= 1F)
        {
            return;
        }
        if (entityplayer.capabilities.isCreativeMode)
        {
            return;
        } else
        {
            // Durability is charged only after a strike, and only outside creative mode.
            itemstack.damageItem(1, entityplayer);
            return;
        }
    }

    public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        return itemstack;
    }

    public int getMaxItemUseDuration(ItemStack itemstack)
    {
        return 72000;
    }

    public EnumAction getItemUseAction(ItemStack itemstack)
    {
        // none means no use animation plays while the item is held.
        return EnumAction.none;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        // Starts the timed use; the ticks left over later reach onPlayerStoppedUsing.
        entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
        return itemstack;
    }

    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
}
