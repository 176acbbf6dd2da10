package net.minecraft.client;

import java.util.ArrayList;

import unnamed.*;

/**
 * Stand-in for the game's client: a flat world with a player standing on it, the view, the
 * settings and the open screen. What the player does goes through the methods below, which a
 * driver (the example, a test) calls; runTick() passes key presses to the mods and ticks the world.
 */
public class Minecraft
{
    public static Minecraft theMinecraft;
    public final GameSettings gameSettings = new GameSettings();
    public xd theWorld = new xd();
    public yw thePlayer = new yw(theWorld);
    public EntityLiving renderViewEntity = thePlayer;
    public GuiScreen currentScreen;
    public MovingObjectPosition objectMouseOver;
    public int displayWidth = 854, displayHeight = 480;

    public Minecraft()
    {
        theMinecraft = this;
        thePlayer.setPosition(0.5D, World.GROUND, 0.5D);
        theWorld.spawnEntityInWorld(thePlayer);
    }

    public void displayGuiScreen(GuiScreen screen)
    {
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, displayWidth / 2, displayHeight / 2);
    }

    public void runTick()
    {
        ModLoader.onTick();
        theWorld.tick();
    }

    /** Left click on a block: the block is punched. */
    public void clickBlock(int x, int y, int z)
    {
        int id = theWorld.getBlockId(x, y, z);
        if (id != 0) pb.m[id].a(theWorld, x, y, z, thePlayer);
    }

    /** The player breaks a block: it is removed, told so with its metadata, and drops its items. */
    public void breakBlock(int x, int y, int z)
    {
        int id = theWorld.getBlockId(x, y, z), meta = theWorld.getBlockMetadata(x, y, z);
        if (id == 0) return;
        theWorld.setBlockWithNotify(x, y, z, 0);
        pb.m[id].b(theWorld, x, y, z, meta);
        for (int i = pb.m[id].a(theWorld.rand); i > 0; i--)
        {
            pb.m[id].a(theWorld, x, y, z, new aan(pb.m[id]));
        }
    }

    /** Right click on a side of a block: the block is activated, or else the held item is used on it. */
    public void rightClickBlock(int x, int y, int z, int side)
    {
        int id = theWorld.getBlockId(x, y, z);
        if (id != 0 && pb.m[id].b(theWorld, x, y, z, thePlayer)) return;
        ItemStack stack = thePlayer.getCurrentEquippedItem();
        if (stack != null && stack.getItem() != null)
        {
            stack.getItem().onItemUse(stack, thePlayer, theWorld, x, y, z, side);
            if (stack.stackSize <= 0) keepHeld(stack);
        }
    }

    /** Right click in the air: the held item is used. */
    public void rightClick()
    {
        ItemStack stack = thePlayer.getCurrentEquippedItem();
        if (stack != null && stack.getItem() != null)
        {
            keepHeld(stack.getItem().onItemRightClick(stack, theWorld, thePlayer));
        }
    }

    /** The right button is released: the item in use is stopped. */
    public void releaseRightButton()
    {
        thePlayer.stopUsingItem();
    }

    private void keepHeld(ItemStack stack)
    {
        thePlayer.inventory.setInventorySlotContents(thePlayer.inventory.currentItem, stack.stackSize > 0 ? stack : null);
    }

    /** The items that the creative inventory offers, as each block adds its own. */
    public ArrayList getCreativeItems()
    {
        ArrayList list = new ArrayList();
        for (pb block : pb.m)
        {
            if (block != null) block.addCreativeItems(list);
        }
        return list;
    }

    /** Draws every entity that has a renderer and is in range of the view. */
    public int renderWorld(float partialTicks)
    {
        int drawn = 0;
        for (Object o : theWorld.loadedEntityList)
        {
            Entity e = (Entity)o;
            double dx = e.posX - renderViewEntity.posX, dy = e.posY - renderViewEntity.posY, dz = e.posZ - renderViewEntity.posZ;
            if (e.isInRangeToRender(dx * dx + dy * dy + dz * dz) && RenderManager.instance.renderEntity(e, renderViewEntity, partialTicks)) drawn++;
        }
        return drawn;
    }
}
