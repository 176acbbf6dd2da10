/*
 * Flies a bomber entity across the world and drops square grids of TNT rain entities as it goes.
 * The throwing constructor takes its start column (xCor1, zCor1), its end point (xCor2, zCor2) and
 * its launch yaw from the item field, places it at height 100 and gives it horizontal motion
 * through setStealthBomberHeading. Each onUpdate tick then checks for block and entity hits along
 * the next step and moves the position. It also measures the horizontal distance to the end point
 * and calls explode whenever that distance, truncated, is a multiple of the grid width. Near the
 * end point it drops one last grid, removes itself and clears the static stayAlive flags of both
 * marker classes; tile state is saved to and loaded from NBT.
 */
package unnamed;

import java.util.List;

public class ExplosivesPlusEntityStealthBomber extends Entity
{
    /**
     * Every read of start, end and look values goes through this field, in the throwing
     * constructor and in each onUpdate.
     */
    private ExplosivesPlusItemStealthBomber item;
    /**
     * Stored tile coordinates, -1 until loaded from NBT; onUpdate compares the block here with
     * inTile to decide whether the bomber is still lodged.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private boolean inGround;
    public int shake;
    /**
     * During its first 5 ticks in the air the bomber skips this entity when scanning for entity
     * hits.
     */
    private EntityLiving shootingEntity;
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Public copy of the position, refreshed at the end of every onUpdate.
     */
    public double planeX;
    public double planeY;
    public double planeZ;
	
	@Override
    protected void entityInit() { }
	
	public ExplosivesPlusEntityStealthBomber(World world)
    {
		super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        ignoreFrustumCheck = true;
        setSize(0.25F, 0.25F);
    }
	@Override
	public boolean isInRangeToRender(double d)
    {
        // The box value is multiplied by 4 and then by 64 (256 in all) and squared before d is
        // compared with it.
        double d1 = boundingBox.c() * 4D;
        d1 *= 64D;
        return d < d1 * d1;
    }
	
	//throwing constructor
    public ExplosivesPlusEntityStealthBomber(World world, EntityLiving entityliving)
    {
    	
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        shootingEntity = entityliving;
        setSize(0.25F, 0.25F);
        double x = entityliving.posX;
        double y = (entityliving.posY+entityliving.getEyeOffset());
        double z = entityliving.posZ;
        // Yaw comes from item.playerLook and pitch starts at zero.
        setLocationAndAngles(x, y, z, item.playerLook, 0.0F);
        // The offsets from the eye position stop mattering once setPosition below moves the bomber
        // to the item's start column.
        posX -= MathHelper.b((rotationYaw / 180F) * 3.141593F) * 0.16F;
        posY -= 0.10000000149011612D;
        posZ -= MathHelper.a((rotationYaw / 180F) * 3.141593F) * 0.16F;
        
        setPosition(item.xCor1, 100, item.zCor1);
        
        fallDistance = 0.0F;
        float f = 0.4F;
        motionX = -MathHelper.a((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F) * f;
        motionZ = MathHelper.b((rotationYaw / 180F) * 3.141593F) * MathHelper.b((rotationPitch / 180F) * 3.141593F) * f;
        // onUpdate adds only motionX and motionZ to the position, so this class never changes the
        // height set above.
        motionY = 0;
        // With speed factor 1 and spread factor 1, the vector is divided down and given a small
        // random jitter.
        setStealthBomberHeading(motionX, motionY, motionZ, 1F, 1F);
        
    }
	
    public ExplosivesPlusEntityStealthBomber(World world, double d, double d1, double d2)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        ticksInGround = 0;
        setSize(0.25F, 0.25F);
        setPosition(d, d1, d2);
        fallDistance = 0.0F;
    }
    
    /**
     * Divides each component by f2, which is computed from the sum of squares, adds Gaussian noise
     * scaled by f1 and then multiplies by f. Only X and Z are stored as motion, so d1 changes the
     * pitch but leaves motionY as it was.
     */
    public void setStealthBomberHeading(double d, double d1, double d2, float f, float f1)
    {
        float f2 = MathHelper.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += rand.nextGaussian() * 0.0074999998323619366D * f1;
        d1 += rand.nextGaussian() * 0.0074999998323619366D * f1;
        d2 += rand.nextGaussian() * 0.0074999998323619366D * f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        motionX = d;
        motionZ = d2;
        float f3 = MathHelper.a(d * d + d2 * d2);
        // atan2 in radians is converted to degrees, so for example d=0, d2=1 gives yaw 0 and d=1,
        // d2=0 gives yaw 90.
        prevRotationYaw = rotationYaw = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        prevRotationPitch = rotationPitch = (float)((Math.atan2(d1, f3) * 180D) / 3.1415927410125732D);
        ticksInGround = 0;
    }

    /**
     * Sets only X and Z motion; the rotations are set from the vector only while both previous
     * rotations are still zero.
     */
    @Override
    public void setVelocity(double d, double d1, double d2)
    {
        motionX = d;
        motionZ = d2;
        if (prevRotationPitch == 0.0F && prevRotationYaw == 0.0F)
        {
            float f = MathHelper.a(d * d + d2 * d2);
            prevRotationYaw = rotationYaw = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
            prevRotationPitch = rotationPitch = (float)((Math.atan2(d1, f) * 180D) / 3.1415927410125732D);
        }
    }

	/**
	 * Spawns a square grid of rain entities with indices from -rainSize to rainSize-1, for example
	 * 4x4=16 entities at offsets -2, -1, 0 and 1 times blockSpacing when rainSize is 2. A rainSize
	 * of 0 or less spawns none.
	 */
	private void explode()
	{
		int i, j;
		for (i = -mod_ExplosivesPlus.rainSize; i < mod_ExplosivesPlus.rainSize; i++)
        {
        	for (j = -mod_ExplosivesPlus.rainSize; j < mod_ExplosivesPlus.rainSize; j++)
        	{
               	ExplosivesPlusEntityTNTRain entitytnt = new ExplosivesPlusEntityTNTRain (worldObj, this.posX + 0.5 + (mod_ExplosivesPlus.blockSpacing*i), this.posY + 0.5, this.posZ + 0.5 + (mod_ExplosivesPlus.blockSpacing*j));
                entitytnt.type = 1;
                worldObj.a(entitytnt);
        	}
    	}
	}

	@Override
    public void onUpdate()
    {

	    // Uses last tick's position, before it is overwritten below, truncated toward zero, so
	    // 10.9 and 10.1 both match an end coordinate of 10.
	    if((int)prevPosX == (int)item.xCor2 && (int)prevPosZ == (int)item.zCor2)
		{
     	   this.setDead();
     	   System.out.println("Stealth Bomber is Done");
		}
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		super.onUpdate();
        if (shake > 0)
        {
            shake--;
        }
        // While lodged, the bomber stays put as long as the block value at the stored tile equals
        // inTile, and after 12 such ticks it dies and clears both marker flags. If the block
        // changed, motion is damped by a random factor below 0.2 and both counters restart.
        if (inGround)
        {
        	
        	
            int i = worldObj.a(xTile, yTile, zTile);
            if (i == inTile)
            {
                ticksInGround++;
                if (ticksInGround == 12)
                {
                    this.setDead();
                    System.out.println("Steal Bomber is Done");
                	ExplosivesPlusEntityMarkerRed.stayAlive = false;
                	ExplosivesPlusEntityMarkerGreen.stayAlive = false;
                }
                return;
            } else
            {
                inGround = false;
                motionX *= rand.nextFloat() * 0.2F;
                motionZ *= rand.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        } else
        {
            ticksInAir++;
        }
        // If the block ray hits something, its end is moved to the hit point, so only entities in
        // front of that block can be picked.
        Vec3D vec3d = Vec3D.b(posX, posY, posZ);
        Vec3D vec3d1 = Vec3D.b(posX + motionX, posY + motionY, posZ + motionZ);
        MovingObjectPosition movingobjectposition = worldObj.a(vec3d, vec3d1);
        vec3d = Vec3D.b(posX, posY, posZ);
        vec3d1 = Vec3D.b(posX + motionX, posY + motionY, posZ + motionZ);
        if (movingobjectposition != null)
        {
        	vec3d1 = Vec3D.b(movingobjectposition.hitVec.xCoord, movingobjectposition.hitVec.yCoord, movingobjectposition.hitVec.zCoord);
        }
        Entity entity = null;
        List list = worldObj.b(this, boundingBox.a(motionX, motionY, motionZ).b(1.0D, 1.0D, 1.0D));
        double d = 0.0;
        // Keeps the entity whose hit point is nearest the ray start. Because d starting at 0 means
        // none found yet, the first entity hit is always taken, and any entity hit replaces the
        // block hit.
        for (int j = 0; j < list.size(); j++)
        {
            Entity entity1 = (Entity)list.get(j);
            if (!entity1.canBeCollidedWith() || entity1 == shootingEntity && ticksInAir < 5)
            {
                continue;
            }
            float f3 = 0.3F;
            AxisAlignedBB axisalignedbb = entity1.boundingBox.b(f3, f3, f3);
            MovingObjectPosition movingobjectposition1 = axisalignedbb.a(vec3d, vec3d1);
            if (movingobjectposition1 == null)
            {
                continue;
            }
            double d1 = vec3d.distanceTo(movingobjectposition1.hitVec);
            if (d1 < d || d == 0.0D)
            {
                entity = entity1;
                d = d1;
            }
            if (entity != null)
            {
                movingobjectposition = new MovingObjectPosition(entity);
            }
        }

        if (movingobjectposition != null)
        {
            // An entity hit is passed 0 damage and the result is ignored; either kind of hit
            // spawns 8 snowballpoof particles at the bomber.
            if (movingobjectposition.entityHit != null && !movingobjectposition.entityHit.attackEntityFrom(DamageSource.a(this, shootingEntity), 0))
            {
            }
            for (int k = 0; k < 8; k++)
            {
                worldObj.a("snowballpoof", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
            }

            
        }
        posX += motionX;
        posZ += motionZ;
        float f1 = MathHelper.a(motionX * motionX + motionZ * motionZ);
        rotationYaw = (float)((Math.atan2(motionX, motionZ) * 180D) / 3.1415927410125732D);
        rotationPitch = (float)((Math.atan2(motionY, f1) * 180D) / 3.1415927410125732D);
        // Shifts the previous angles by whole turns so each difference lies in [-180, 180), then
        // moves each angle 20% of the way. For example prev 350 and new 10 gives prev -10, and -10
        // + 20*0.2 = -6.
        for (; rotationPitch - prevRotationPitch < -180F; prevRotationPitch -= 360F) { }
        for (; rotationPitch - prevRotationPitch >= 180F; prevRotationPitch += 360F) { }
        for (; rotationYaw - prevRotationYaw < -180F; prevRotationYaw -= 360F) { }
        for (; rotationYaw - prevRotationYaw >= 180F; prevRotationYaw += 360F) { }
        rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * 0.2F;
        rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * 0.2F;
        // Distance in the horizontal plane only; height is ignored.
        double relDiff = Math.sqrt(Math.pow((item.xCor2 - posX),2) + Math.pow((item.zCor2 - posZ),2));
        
        if (isInWater())
        {
            for (int i1 = 0; i1 < 4; i1++)
            {
                float f5 = 0.25F;
                worldObj.a("bubble", posX - motionX * f5, posY - motionY * f5, posZ - motionZ * f5, motionX, motionY, motionZ);
            }
        }
        this.setPosition(this.posX, this.posY, this.posZ);
        this.planeX = this.posX;
        this.planeY = this.posY;
        this.planeZ = this.posZ;
        
        // Grid width in blocks; for example blockSpacing 3 and rainSize 4 give k1 = 12, so drops
        // fall at truncated distances 48, 36, 24 and so on. If k1 is 0 the modulo throws
        // ArithmeticException.
        int k1 = mod_ExplosivesPlus.blockSpacing*mod_ExplosivesPlus.rainSize;
        if((int)relDiff % k1 == 0)
        {
        	explode();
        }
        System.out.println(relDiff);
        // A truncated distance of 0, 1 or 2 ends the flight with a final drop, removal and both
        // marker flags cleared.
        if((int)relDiff == 0 || (int)relDiff == 1 || (int)relDiff == 2)
        {
        	explode();
     	   this.setDead();
        	ExplosivesPlusEntityMarkerRed.stayAlive = false;
        	ExplosivesPlusEntityMarkerGreen.stayAlive = false;
        }
     }
    
    /**
     * Tile coordinates are written as shorts and inTile and shake as bytes, so larger values wrap.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        nbttagcompound.a("xTile", (short)xTile);
        nbttagcompound.a("yTile", (short)yTile);
        nbttagcompound.a("zTile", (short)zTile);
        nbttagcompound.a("inTile", (byte)inTile);
        nbttagcompound.a("shake", (byte)shake);
        nbttagcompound.a("inGround", (byte)(inGround ? 1 : 0));
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        xTile = nbttagcompound.e("xTile");
        yTile = nbttagcompound.e("yTile");
        zTile = nbttagcompound.e("zTile");
        // The & 0xff turns the signed byte back into 0-255, so a stored 200 that reads as -56
        // becomes 200 again.
        inTile = nbttagcompound.d("inTile") & 0xff;
        shake = nbttagcompound.d("shake") & 0xff;
        inGround = nbttagcompound.d("inGround") == 1;
    }

    @Override
    public boolean canBeCollidedWith()
    {
        return !isDead;
    }

    @Override
    public float getShadowSize()
    {
        return 0.0F;
    }
}
