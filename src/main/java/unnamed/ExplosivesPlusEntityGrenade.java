/*
 * A thrown grenade that, on any impact, hits the struck entity, plays aux effect 2003 at its
 * rounded position and makes a power 10 explosion through the mod. It then removes itself.
 */
package unnamed;

public class ExplosivesPlusEntityGrenade  extends EntityThrowable
{
	public ExplosivesPlusEntityGrenade(World par1World)
	{
		super(par1World);
	}
	
	public ExplosivesPlusEntityGrenade(World par1World, EntityLiving par2EntityLiving)
	{
		super(par1World, par2EntityLiving);
	}
	
	public ExplosivesPlusEntityGrenade(World par1World, double x, double y, double z)
	{
		super(par1World, x, y, z);
	}
	
	protected void func_40078_a(MovingObjectPosition par1MovingObjectPosition)
	{
	}
	
    protected void onImpact(MovingObjectPosition par1MovingObjectPosition)
    {
    	
        if (par1MovingObjectPosition.entityHit != null)
        {
            // Damage is 0 except against a blaze, which takes 3. The result of the hit is not
            // used, and the explosion follows either way.
            byte damage = 0;

            if (par1MovingObjectPosition.entityHit instanceof EntityBlaze)
            {
                damage = 3;
            }

            if (!par1MovingObjectPosition.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, this.thrower), damage))
			{
			}
        }
        worldObj.playAuxSFX(2003, (int)Math.round(posX), (int)Math.round(posY), (int)Math.round(posZ), 0);
        mod_ExplosivesPlus.createExplosion(worldObj, this, posX, posY, posZ, 10.0F);
        setDead();
    }
}
