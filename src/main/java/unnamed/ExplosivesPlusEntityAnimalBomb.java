/*
 * Turns another entity into a walking bomb. The bomb latches onto a target, follows its position
 * and rotation every tick, and reskins the target once according to the numeric type. Without a
 * target it takes the last entity overlapping it, and it dies if nothing is there. A static
 * detonate flag, shared by every bomb, makes each one explode with power 3 on its next update. The
 * bomb also dies when its target dies.
 */
package unnamed;

import java.util.List;

public class ExplosivesPlusEntityAnimalBomb extends EntityLiving
{

	/**
	 * Set by the five-argument constructor or picked up in onUpdate. onUpdate searches for a new
	 * target only while this is null.
	 */
	protected Entity targetEntity;
	public ExplosivesPlusEntityPredatorMissile predator;
	
	public ExplosivesPlusEntityAnimalBomb(World world)
	{
		super(world);
		// No-clip lets the bomb overlap the entity it is attached to.
		noClip = true;
        this.setSize(0.6F, 0.6F);
	}
	
	public ExplosivesPlusEntityAnimalBomb(World world, Entity target, double entX, double entY, double entZ)
	    {
	        this(world);
	        this.setPosition(entX, entY, entZ);
	        this.prevPosX = entX;
	        this.prevPosY = entY;
	        this.prevPosZ = entZ;
	        targetEntity = target;
	    }
	
	@Override
	protected void entityInit()
    {
        super.entityInit();
        // Registers data-watcher slot 16 with a zero byte. count starts at 0 so that the reskin
        // runs on the first update that has a target.
        this.dataWatcher.addObject(16, new Byte((byte) 0));
        count = 0;
    }
	
	protected boolean canBePushed()
    {
        return false;
    }
	
	@Override
	public boolean canBeCollidedWith()
    {
        return false;
    }
	
	public boolean canBeTargeted()
    {
        return false;
    }
	
	
	@Override
	public void onUpdate()
	    {
			if(targetEntity == null)
			{
			// The box grows by 0.2 horizontally only. Each entity found overwrites targetEntity,
			// so the last one in the list wins.
			List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.20000000298023224D, 0, 0.20000000298023224D));
            if(list != null && list.size() > 0)
            {
                for(int j1 = 0; j1 < list.size(); j1++)
                {
                	Entity entity = (Entity)list.get(j1);
                	targetEntity = entity;
                }
            }
            else if(list == null || list.size() == 0)
            {
            	// With no target and nothing nearby, the bomb removes itself on this tick.
            	this.setDead();
            }
			}
			if(targetEntity != null){
				// count acts as a run-once guard: ResolveType runs on the first tick with a
				// target, and count then stays at 1.
				if(count == 0)
				{
					ResolveType(targetEntity);
					count++;
				}
			// Copying the target's position and facing every tick makes the bomb ride along with
			// it.
			this.setPosition(targetEntity.posX, targetEntity.posY, targetEntity.posZ);
			rotationYaw = targetEntity.rotationYaw;
	        rotationPitch = targetEntity.rotationPitch;
			try
            {
            	// The ghast and terrorist skins are reapplied every tick, and type 2 also sets the
            	// terrorist's health to 10 each tick. A target of another class throws on the
            	// cast, and the exception is dropped.
            	if(type == 14){
    			EntityGhast ghast = (EntityGhast)targetEntity;
    			ghast.texture = "/nuke/ghastBomb.png";
            	}
            	if(type == 2){
            		EntityTerrorist terrorist = (EntityTerrorist)targetEntity;
            		terrorist.setEntityHealth(10);
            		terrorist.texture = "/nuke/Terrorist.png";
            	}
            }
            catch(Exception e)
            {
            }
			if(!targetEntity.isEntityAlive())
			{
				this.setDead();
			}
        	}
					
			// detonate is static and is not cleared here, so while it is true every bomb explodes
			// on its next update.
			if(detonate)
			{
				mod_ExplosivesPlus.createExplosion(worldObj, this, this.posX, this.posY, this.posZ, 3.0F);
				this.setDead();
			}
			
	}
	
	/**
	 * Uses the same search as onUpdate but with a tighter box of 0.1 in each direction. It keeps
	 * the last match and leaves targetEntity unchanged when nothing is found.
	 */
	public void getTargetEntity()
	{
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(0.10000000298023224D, 0.10000000000000001D, 0.10000000298023224D));
       if(list != null && list.size() > 0){
        for(int j1 = 0; j1 < list.size(); j1++)
        {
        	Entity entity = (Entity)list.get(j1);
        	targetEntity = entity;
        }
       }
	}
	
	public static boolean detonate = false;
	public int type;
	public int count = 0;
	/**
	 * Casts the entity to the class that the type stands for and sets its texture. A mismatched
	 * class throws a ClassCastException that the catch drops, leaving the entity unchanged.
	 * Example: type 5 on a sheep shears it and swaps the texture, while type 5 on a cow changes
	 * nothing.
	 */
	public void ResolveType(Entity entity)
		    {
		       
		      try
		      {
		        // Searches only when no target is set, and in that case the entity argument is not
		        // touched.
		        if (targetEntity == null)
		        {
		          getTargetEntity();
		        }
		        else
		        {
		          if (this.type == 1){
		            EntityPig pig = (EntityPig)entity;
		            pig.texture = "/nuke/pigBomb.png";
		          }
		          if (this.type == 2){
		            EntityTerrorist terrorist = (EntityTerrorist)entity;
		            terrorist.texture = "/nuke/Terrorist.png";
		          }
		          if (this.type == 3){
		            EntityZombie zomb = (EntityZombie)entity;
		            zomb.texture = "/nuke/zombieBomb.png";
		          }
		          if (this.type == 4){
		            EntityCow cow = (EntityCow)entity;
		            cow.texture = "/nuke/cowBomb.png";
		          }
		          if (this.type == 5){
		            EntitySheep sheep = (EntitySheep)entity;
		            sheep.setSheared(true);
		            sheep.texture = "/nuke/sheepBomb.png";
		          }

		          // Types 6, 7, 8 and 16 only cast, so they change nothing visible.
		          if (this.type == 6)
		          {
		            EntityMinecart cart = (EntityMinecart)entity;
		          }
		          if (this.type == 7)
		          {
		            EntityBoat boat = (EntityBoat)entity;
		          }
				
		         if(this.type == 8)
		         {
		        	 EntitySkeleton skeli = (EntitySkeleton)entity;
		         }
		         // Types 9 and 10 share one branch: a magma cube gets the lava texture and
		         // anything else is treated as a slime.
		         if ((type == 9) || (type == 10)) {
		             if ((entity instanceof EntityMagmaCube)) {
		               EntityMagmaCube magma = (EntityMagmaCube)entity;
		               magma.texture = "/nuke/lavaBomb.png";
		             } else {
		               EntitySlime slime = (EntitySlime)entity;
		               slime.texture = "/nuke/slimeBomb.png";
		             }

		           }
		           if (type == 11) {
		             EntityChicken chick = (EntityChicken)entity;
		             chick.texture = "/nuke/chickenBomb.png";
		           }

		           if (type == 12)
		           {
		             EntityEnderman ender = (EntityEnderman)entity;
		             ender.texture = "/nuke/enderBomb.png";
		           }

		           if (type == 13)
		           {
		             EntityCreeper creep = (EntityCreeper)entity;
		             creep.texture = "/nuke/creeperBomb.png";
		           }

		           if (type == 14)
		           {
		             EntityGhast ghast = (EntityGhast)entity;
		             ghast.texture = "/nuke/ghastBomb.png";
		           }

		           if (type == 15)
		           {
		             EntitySpider spider = (EntitySpider)entity;
		             spider.texture = "/nuke/spiderBomb.png";
		           }
		           if (type == 16)
		           {
		             EntitySnowman snowman = (EntitySnowman)entity;
		           }

		           if (type == 17)
		           {
		             EntityBlaze blaze = (EntityBlaze)entity;
		             blaze.texture = "/nuke/fireBomb.png";
		           }

		           if (type == 18)
		           {
		             EntityCaveSpider cave = (EntityCaveSpider)entity;
		             cave.texture = "/nuke/caveBomb.png";
		           }
		          
		           if (type == 19)
		           {
		             EntitySquid squid = (EntitySquid)entity;
		             squid.texture = "/nuke/squidBomb.png";
		           }
		           if (type == 20)
		           {
		             EntityIronGolem golem = (EntityIronGolem)entity;
		             golem.texture = "/nuke/golemBomb.png";
		           }
		           if (type == 21)
		           {
		             EntityPigZombie pz = (EntityPigZombie)entity;
		             pz.texture = "/nuke/pzBomb.png";
		           }
		           if (type == 22)
		           {
		             EntityMooshroom moo = (EntityMooshroom)entity;
		             moo.texture = "/nuke/mooBomb.png";
		           }
		          
		           // Type 23 makes the wolf angry as well as changing its texture.
		           if (type == 23)
		           {
		             EntityWolf wolf = (EntityWolf)entity;
		             wolf.texture = "/mob/wolf_angry.png";
		             wolf.setAngry(true);
		           }
		           // Type 24 removes the bomb itself when the target is an ocelot. With any other
		           // target the failed cast skips setDead.
		           if (type == 24)
		           {
		             EntityOcelot cat = (EntityOcelot)entity;
		             this.setDead();
		           }
		           if (type == 25)
		           {
		        	   EntityGiant giant = (EntityGiant)entity;
		        	   giant.texture = "/nuke/osama.png";
		           }
		           if (type == 26)
		           {
		        	   ExplosivesPlusEntityNuclearCreeper creep = (ExplosivesPlusEntityNuclearCreeper)entity;
		        	   creep.texture = "/mob/creeper.png";
		           }
		           if (type == 27)
		           {
		        	   EntityPlayer playa = (EntityPlayer)entity;
		        	   playa.texture = "/nuke/osama.png";
		           }
		         }
		       }
		       catch (Exception e)
		       {
		       }
		    }

	
	public float getEyeHeight()
	{
		return 0.0F;
	}

	public int getMaxCount()
	{
		return 0;
	}
	
	/**
	 * The bomb never despawns on its own. It is removed by detonation, by a dead target, by
	 * finding no target, or by type 24.
	 */
	protected boolean canDespawn()
	{
		return false;
	}
	
	@Override
	public void readEntityFromNBT(NBTTagCompound nbttagcompound)
	{
		super.readEntityFromNBT(nbttagcompound);
		// Type is the only bomb field saved, and the target is not. A reloaded bomb therefore
		// searches for whatever it overlaps and reskins it again.
		type = nbttagcompound.getInteger("Type");
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound nbttagcompound)
	{
		super.writeEntityToNBT(nbttagcompound);
		nbttagcompound.setInteger("Type", type);
	}
	

}
