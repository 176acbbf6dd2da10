package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's player: inventory, capabilities, the held item, item use with a release
 * that calls the item's onPlayerStoppedUsing with the ticks left, a block ray trace along the look,
 * and the chat messages it was sent.
 */
public class EntityPlayer extends EntityLiving
{
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerCapabilities capabilities = new PlayerCapabilities();
    public final List<String> chatMessages = new ArrayList<String>();
    public float cameraYaw;
    public ItemStack itemInUse;
    public int itemInUseCount;

    public EntityPlayer(World world)
    {
        super(world);
        setSize(0.6F, 1.8F);
    }

    public void onUpdate()
    {
        super.onUpdate();
        if (itemInUse != null) itemInUseCount--;
    }

    public float getEyeHeight()
    {
        return 1.62F;
    }

    public ItemStack getCurrentEquippedItem()
    {
        return inventory.getCurrentItem();
    }

    public void setItemInUse(ItemStack stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** The use button is released: the item of the stack in use is told, if that stack is still held. */
    public void stopUsingItem()
    {
        if (itemInUse != null && itemInUse == getCurrentEquippedItem())
        {
            itemInUse.getItem().onPlayerStoppedUsing(itemInUse, worldObj, this, itemInUseCount);
        }
        itemInUse = null;
    }

    public MovingObjectPosition rayTrace(double distance, float partialTicks)
    {
        Vec3D eye = Vec3D.b(posX, posY + getEyeHeight(), posZ);
        Vec3D look = getLookVec();
        return worldObj.rayTraceBlocks(eye, eye.addVector(look.xCoord * distance, look.yCoord * distance, look.zCoord * distance));
    }

    public void addChatMessage(String message)
    {
        chatMessages.add(message);
    }

    public boolean attackEntityFrom(DamageSource source, int damage)
    {
        return !capabilities.disableDamage && super.attackEntityFrom(source, damage);
    }
}
