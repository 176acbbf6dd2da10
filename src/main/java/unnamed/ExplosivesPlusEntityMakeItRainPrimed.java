package unnamed;

/**
 * Lit make-it-rain bomb: it hangs where it was spawned, high above its block, and at the end of its
 * fuse drops a grid of TNT rain from there, rainSize to each side and blockSpacing apart, as the
 * stealth bomber does.
 */
public class ExplosivesPlusEntityMakeItRainPrimed extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityMakeItRainPrimed(World world)
	{
		super(world);
	}

	public ExplosivesPlusEntityMakeItRainPrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void onUpdate()
	{
		// The nuke's update takes 0.04 off motionY each tick as it falls; starting from 0.04, it
		// hangs still.
		this.motionY = 0.04D;
		super.onUpdate();
	}

	protected void explode()
	{
		for (int i = -mod_ExplosivesPlus.rainSize; i < mod_ExplosivesPlus.rainSize; i++)
		{
			for (int j = -mod_ExplosivesPlus.rainSize; j < mod_ExplosivesPlus.rainSize; j++)
			{
				ExplosivesPlusEntityTNTRain entitytnt = new ExplosivesPlusEntityTNTRain(worldObj, this.posX + 0.5 + (mod_ExplosivesPlus.blockSpacing * i), this.posY + 0.5, this.posZ + 0.5 + (mod_ExplosivesPlus.blockSpacing * j));
				entitytnt.type = 1;
				worldObj.spawnEntityInWorld(entitytnt);
			}
		}
	}
}
