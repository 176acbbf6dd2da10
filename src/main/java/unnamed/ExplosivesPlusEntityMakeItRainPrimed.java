package unnamed;

/**
 * Lit make-it-rain bomb: at the end of its fuse it drops a grid of TNT rain, rainSize to each side
 * and blockSpacing apart, as the stealth bomber does.
 */
public class ExplosivesPlusEntityMakeItRainPrimed extends ExplosivesPlusEntityNukePrimed
{
	public ExplosivesPlusEntityMakeItRainPrimed(World world, double x, double y, double z)
	{
		super(world, x, y, z);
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
