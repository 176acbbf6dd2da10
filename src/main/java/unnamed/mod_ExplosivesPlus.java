package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * The class that ModLoader loads. load() creates and registers the mod's blocks, items, entities,
 * tile entities and the AC130 zoom key; AddRenderer hands over its renderers. The settings below
 * are read by the bombs and changed by their config screens.
 */
public class mod_ExplosivesPlus extends BaseModMp
{
	public static int NukeExplosiveStrength = 20;
	public static int MegaNukeExplosiveStrength = 40;
	public static int NapalmExplosiveStrength = 10;
	public static int NovaExplosiveStrength = 10;
	public static int PreciseTNTExplosiveStrength = 4;
	public static int StickyTNTExplosiveStrength = 4;
	public static int C4ExplosiveStrength = 6;
	public static double FallingBlockSpeed = 0.04D;
	public static boolean HighYieldNova = false;
	public static int rainSize = 2;
	public static int blockSpacing = 3;

	public static pb nukeBlock;
	public static pb meganukeBlock;
	public static pb rainTNT;
	public static pb napalmBlock;
	public static pb novaBomb;
	public static pb preciseTNT;
	public static pb stickyTNT;
	public static pb blockC4;
	public static pb blockFlare;

	public static Item itemWrench;
	public static Item itemDetonator;
	public static Item itemFlare;
	public static Item itemPhone;
	public static Item itemLaserDesignator;
	public static Item itemElephantGun;
	public static Item itemGrenade;
	public static Item itemValkyrieMissile;
	public static Item itemAC130;
	public static Item itemStealthBomber;

	/**
	 * Camera state: the player and mouse sensitivity from before the view moved to a rocket or
	 * the gunship, the field of view from before the gunship, and the gunship's zoom level (0, 1
	 * and 2 for its 105, 40 and 20 guns).
	 */
	public static EntityPlayer playerdata;
	public static float oldSensitivity;
	public static float oldFov;
	public static int AzoomNumber = 2;
	public KeyBinding zoomKey = new KeyBinding("AC130 Zoom", Keyboard.KEY_Z);

	public String getVersion()
	{
		return "1.2.5";
	}

	public void load()
	{
		nukeBlock = new ExplosivesPlusBlockNuke(200, 30);
		meganukeBlock = new ExplosivesPlusBlockMegaNuke(201, 30);
		rainTNT = new ExplosivesPlusBlockMakeItRain(202, 30);
		napalmBlock = new ExplosivesPlusBlockNapalm(203, 11);
		novaBomb = new ExplosivesPlusBlockNova(204, 5);
		preciseTNT = new ExplosivesPlusBlockPreciseTNT(205, 29);
		stickyTNT = new ExplosivesPlusBlockStickyTNT(206, 31);
		blockC4 = new ExplosivesPlusBlockC4(207, 20);
		blockFlare = new ExplosivesPlusBlockFlare(208, 21);

		itemWrench = new Item(3000).setIconIndex(0).setMaxStackSize(1);
		itemDetonator = new ExplosivesPlusItemDetonator(3001, 1);
		itemFlare = new ExplosivesPlusItemFlare(3002, 2);
		itemPhone = new ExplosivesPlusItemPhone(3003, 3);
		itemLaserDesignator = new ExplosivesPlusItemLaserDesignator(3004, 4).setIconIndex(4);
		itemElephantGun = new ExplosivesPlusItemElephantGun(3005).setIconIndex(5);
		itemGrenade = new ExplosivesPlusItemGrenade(3006, 6);
		itemValkyrieMissile = new ExplosivesPlusItemValkyrieMissile(3007, 7).setIconIndex(7);
		itemAC130 = new ExplosivesPlusItemAC130(3008, 8);
		itemStealthBomber = new ExplosivesPlusItemStealthBomber(3009, 9);

		ModLoader.RegisterTileEntity(ExplosivesPlusTileEntityC4.class, "ExplosivesPlusC4");
		ModLoader.RegisterTileEntity(ExplosivesPlusTileEntityAirstrike.class, "ExplosivesPlusAirstrike");
		Class[] entities = {ExplosivesPlusEntityNukePrimed.class, ExplosivesPlusEntityMegaNukePrimed.class,
				ExplosivesPlusEntityMakeItRainPrimed.class, ExplosivesPlusEntityNapalmPrimed.class,
				ExplosivesPlusEntityNovaPrePrimed.class, ExplosivesPlusEntityPreciseTNT.class,
				ExplosivesPlusEntityStickyTNTPrimed.class, ExplosivesPlusEntityTNTRain.class,
				ExplosivesPlusEntityFallingBlocks.class, ExplosivesPlusEntityAnimalBomb.class, EntityTerrorist.class,
				ExplosivesPlusEntityNuclearCreeper.class, ExplosivesPlusEntityGrenade.class,
				ExplosivesPlusEntityProjectile.class, ExplosivesPlusEntityProjectileType2.class,
				ExplosivesPlusEntityValkyrieRocket.class, ExplosivesPlusEntityAC130.class,
				ExplosivesPlusEntityAC130Helper.class, ExplosivesPlusEntityStealthBomber.class,
				ExplosivesPlusEntityMarkerRed.class, ExplosivesPlusEntityMarkerGreen.class};
		for (int i = 0; i < entities.length; i++)
		{
			ModLoader.RegisterEntityID(entities[i], entities[i].getSimpleName(), 200 + i);
		}
		ModLoader.RegisterKey(this, zoomKey, false);
	}

	public void AddRenderer(Map map)
	{
		map.put(ExplosivesPlusEntityFallingBlocks.class, new ExplosivesPlusRenderFallingBlocks());
		map.put(ExplosivesPlusEntityAC130.class, new ExplosivesPlusRenderAC130());
		map.put(ExplosivesPlusEntityStealthBomber.class, new ExplosivesPlusRenderStealthBomber(10));
	}

	/**
	 * The zoom key picks the gunship's next gun while the gunship is up.
	 */
	public void keyboardEvent(KeyBinding keybinding)
	{
		if (keybinding == zoomKey && ExplosivesPlusEntityAC130.shouldStayAlive)
		{
			AzoomNumber = (AzoomNumber + 1) % 3;
			HandleAC130Zoom(ModLoader.getMinecraftInstance());
		}
	}

	/**
	 * Narrows the view and slows the mouse for zoom levels 0 and 1; level 2 is the ordinary view,
	 * the one from before the gunship.
	 */
	public static void HandleAC130Zoom(Minecraft mc)
	{
		mc.gameSettings.fovSetting = AzoomNumber == 2 ? oldFov : (AzoomNumber - 2) * 0.5F;
		mc.gameSettings.mouseSensitivity = oldSensitivity * (AzoomNumber + 1) / 3F;
	}

	/**
	 * Puts the view back on the player, shows the GUI and restores the mouse sensitivity.
	 */
	public static void resetCam()
	{
		Minecraft mc = ModLoader.getMinecraftInstance();
		mc.renderViewEntity = mc.thePlayer;
		mc.gameSettings.hideGui = false;
		mc.gameSettings.mouseSensitivity = oldSensitivity;
	}

	public static void createExplosion(World world, Entity entity, double x, double y, double z, float strength)
	{
		world.createExplosion(entity, x, y, z, strength);
	}
}
