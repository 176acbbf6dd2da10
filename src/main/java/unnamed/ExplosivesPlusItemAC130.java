package unnamed;

import forge.ITextureProvider;

import net.minecraft.client.Minecraft;

/**
 * Calls in the AC130 gunship over the player and moves the view to its camera, with the GUI hidden.
 */
public class ExplosivesPlusItemAC130 extends Item implements ITextureProvider
{
	public ExplosivesPlusItemAC130(int i, int j)
	{
		super(i);
		setIconIndex(j);
		setMaxStackSize(1);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Like the Valkyrie missile, a second call while the gunship is up does nothing.
		if (ExplosivesPlusEntityAC130.shouldStayAlive)
		{
			return itemstack;
		}
		Minecraft mc = ModLoader.getMinecraftInstance();
		ExplosivesPlusEntityAC130.shouldStayAlive = true;
		ExplosivesPlusEntityAC130 gunship = new ExplosivesPlusEntityAC130(world, entityplayer.posX, 120D, entityplayer.posZ);
		ExplosivesPlusEntityAC130Helper camera = new ExplosivesPlusEntityAC130Helper(world, mc);
		camera.entityAc = gunship;
		camera.base = (mod_ExplosivesPlus)ModLoaderMp.getModInstance(mod_ExplosivesPlus.class);
		camera.ac = this;
		world.spawnEntityInWorld(gunship);
		world.spawnEntityInWorld(camera);
		mod_ExplosivesPlus.oldSensitivity = mc.gameSettings.mouseSensitivity;
		mod_ExplosivesPlus.oldFov = mc.gameSettings.fovSetting;
		mc.gameSettings.hideGui = true;
		mc.renderViewEntity = camera;
		return itemstack;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
