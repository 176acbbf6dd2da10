package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The example: starts the stand-in game (a flat world and a player), has ModLoader load
 * mod_ExplosivesPlus, places a nuke, lights it with flint and steel, breaks it, and ticks the world
 * until the primed nuke has gone off.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        Minecraft mc = new Minecraft();
        ModLoader.loadMod(mod_ExplosivesPlus.class);
        World world = mc.theWorld;
        int x = 0, y = World.GROUND, z = 40;
        world.setBlockWithNotify(x, y, z, mod_ExplosivesPlus.nukeBlock.blockID);
        System.out.println("Placed a nuke at " + x + " " + y + " " + z);

        mc.thePlayer.inventory.setInventorySlotContents(0, new ItemStack(yr.i));
        mc.clickBlock(x, y, z);
        mc.breakBlock(x, y, z);
        System.out.println("Lit it with flint and steel and broke it; sounds: " + world.sounds);

        int ticks = 0;
        while (world.explosions.isEmpty() && ticks < 1000)
        {
            mc.runTick();
            ticks++;
        }
        Explosion blast = world.explosions.get(0);
        System.out.printf("After %d ticks the nuke exploded at %.1f %.1f %.1f with strength %.0f%n", ticks, blast.explosionX, blast.explosionY, blast.explosionZ, blast.explosionSize);
        System.out.println("The crater removed " + blast.destroyed + " blocks; block under the nuke is now " + world.getBlockId(x, y - 1, z));
        System.out.println("The player, 40 blocks away, has " + mc.thePlayer.health + " health left");
    }
}
