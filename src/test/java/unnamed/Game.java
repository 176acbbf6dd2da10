package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** Test fixture: a new stand-in game with the mod loaded, no keys or buttons down and the shared flags clear. */
class Game
{
    final Minecraft mc = new Minecraft();
    final xd world = mc.theWorld;
    final yw player = mc.thePlayer;

    Game() throws Exception
    {
        ModLoader.loadMod(mod_ExplosivesPlus.class);
        for (int k = 0; k < 256; k++) Keyboard.setKeyDown(k, false);
        Mouse.setButtonDown(0, false);
        Mouse.setButtonDown(1, false);
        ExplosivesPlusTileEntityC4.detonate = false;
        ExplosivesPlusTileEntityAirstrike.detonate = false;
        ExplosivesPlusEntityAnimalBomb.detonate = false;
        ExplosivesPlusEntityValkyrieRocket.isAlive = false;
        ExplosivesPlusEntityAC130.shouldStayAlive = false;
    }

    /** Puts a stack in the player's selected slot. */
    ItemStack hold(ItemStack stack)
    {
        player.inventory.setInventorySlotContents(player.inventory.currentItem, stack);
        return stack;
    }

    void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++) mc.runTick();
    }

    /** Turns the player to look at a point from its eyes. */
    void lookAt(double x, double y, double z)
    {
        double dx = x - player.posX, dy = y - player.posY - player.getEyeHeight(), dz = z - player.posZ;
        player.rotationYaw = (float)Math.toDegrees(Math.atan2(-dx, dz));
        player.rotationPitch = (float)Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
