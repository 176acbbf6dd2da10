package unnamed;

import forge.ITextureProvider;

/**
 * The first right-click on a target marks the bomber's start with a red marker, the second marks
 * its end with a green one and sends the bomber from start to end. The course is static, read by
 * the bomber.
 */
public class ExplosivesPlusItemStealthBomber extends Item implements ITextureProvider
{
	public static float playerLook;
	public static double xCor1;
	public static double zCor1;
	public static double xCor2;
	public static double zCor2;
	private boolean startMarked;

	public ExplosivesPlusItemStealthBomber(int i, int j)
	{
		super(i);
		setIconIndex(j);
		setMaxStackSize(1);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		MovingObjectPosition movingobjectposition = entityplayer.rayTrace(10000.0D, 1.0F);
		if (movingobjectposition == null)
		{
			return itemstack;
		}
		Vec3D block = movingobjectposition.hitVec;
		if (!startMarked)
		{
			xCor1 = block.xCoord;
			zCor1 = block.zCoord;
			ExplosivesPlusEntityMarkerRed.stayAlive = true;
			world.spawnEntityInWorld(new ExplosivesPlusEntityMarkerRed(world, block.xCoord, block.yCoord, block.zCoord));
		}
		else
		{
			xCor2 = block.xCoord;
			zCor2 = block.zCoord;
			world.spawnEntityInWorld(new ExplosivesPlusEntityMarkerGreen(world, block.xCoord, block.yCoord, block.zCoord));
			// The bomber flies along (-sin, cos) of its yaw, so this yaw points from start to end.
			playerLook = (float)((Math.atan2(xCor1 - xCor2, zCor2 - zCor1) * 180D) / 3.1415927410125732D);
			world.spawnEntityInWorld(new ExplosivesPlusEntityStealthBomber(world, entityplayer));
		}
		startMarked = !startMarked;
		return itemstack;
	}

	public String getTextureFile()
	{
		return "/nuke/NukeSheet.png";
	}
}
