/*
 * Moves a block-shaped entity each tick, pulled down by the mod's falling-speed setting with 0.98
 * drag and no collision checks. It removes itself if no block ID is set. It also removes itself
 * if, on its first tick, the block at its position is not its own block while high-yield novas are
 * off. On the ground it bounces and slows. Once it overlaps a non-air block, it snaps to that
 * block's coordinates, dies and notifies neighbours with its block ID.
 */
package unnamed;

public class ExplosivesPlusEntityFallingBlocks extends Entity
{
	public int blockID;

	public int fallTime;

	public ExplosivesPlusEntityFallingBlocks(World world)
	{
		super(world);
		fallTime = 0;
	}
	
	public ExplosivesPlusEntityFallingBlocks(World parWorld, double posX, double posY, double posZ)
    {
        super(parWorld);
        fallTime = 0;
        this.noClip = true;
        this.setSize(0.98F, 0.98F);
        // The y offset is half the 0.98 height, which is 0.49.
        this.yOffset = this.height / 2.0F;
        this.setPosition(posX, posY, posZ);
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
    }

    protected boolean canBePushed()
    {
        return false;
    }

    protected void entityInit()
    {
    }

    @Override
    public boolean canBeCollidedWith()
    {
        return false;
    }

    @Override
    public void onUpdate()
    {
        if(blockID == 0)
        {
            this.setDead();
            System.out.println("Fail Type 2");
            return;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        ++fallTime;
        // Example with a speed of 0.04: after the first tick's subtraction motionY is -0.04. The
        // entity then moves, and motionY is scaled to -0.0392 before the next subtraction.
        this.motionY -= mod_ExplosivesPlus.FallingBlockSpeed;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;
        {
            int i = MathHelper.floor(this.posX);
            int j = MathHelper.floor(this.posY);
            int k = MathHelper.floor(this.posZ);

            // On the first tick, finding its own block in the cell it occupies lets the entity
            // live. Any other block kills it unless HighYieldNova is set.
            if(this.fallTime == 1 && this.worldObj.getBlockId(i, j, k) == this.blockID)
            {
            }
            else if(fallTime == 1 && !mod_ExplosivesPlus.HighYieldNova)
            {
                this.setDead();
                System.out.println("Falling Block Entity Failed to Survive: Enable High Yield Novas for a Higher Yield");
            }
            if(this.onGround)
            {
                this.motionX *= 0.699999988079071D;
                this.motionZ *= 0.699999988079071D;
                // Landing keeps 70 percent of horizontal speed and reverses half of the vertical
                // speed.
                this.motionY *= -0.5D;
                if(worldObj.getBlockId(i, j, k) != Block.air.blockID)
                {
                    this.setPosition(i, j, k);
                    this.setDead();
                    this.worldObj.notifyBlocksOfNeighborChange(i, j, k, this.blockID);
                }
            }
        }
    }

    protected void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        // The ID is stored as one byte and read back masked with 0xff, so only IDs 0 to 255
        // survive a save. For example, 200 is written as byte -56 and read back as 200.
        nbttagcompound.setByte("Tile", (byte)this.blockID);
    }

    protected void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        this.blockID = nbttagcompound.getByte("Tile") & 0xff;
    }

    public float getEyeHeight()
    {
        return 0.0F;
    }

    public World getWorld()
    {
        return this.worldObj;
    }
}
