/*
 * A lightning-bolt based marker that stays in the world only while the static stayAlive flag is
 * true. Clearing that flag removes every marker on its next update.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ExplosivesPlusEntityMarkerRed extends EntityLightningBolt {
	Minecraft minecraft;
	EnumOptions enumoptions;
	private int lightningState;
	/** Random value picked at construction. */
	public long boltVertex = 0L;
	private int boltLivingTime;
	public mod_ExplosivesPlus base;
	public int y1;
	private Entity entity;
	public static boolean stayAlive;

	public ExplosivesPlusEntityMarkerRed(World par1World, double par2, double par4, double par6) {
		super(par1World);

		this.setLocationAndAngles(par2, par4, par6, 0.0F, 0.0F);
		
		// These set this class's own private fields.
		this.lightningState = 2;
		this.boltVertex = this.rand.nextLong();
		this.boltLivingTime = 1;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void onUpdate() {

		super.onUpdate();
		
        if(!stayAlive)
        {
        	this.setDead();
        }

	}

	protected void entityInit() {}

	protected void readEntityFromNBT(NBTTagCompound nbttagcompound) {}

	/**
	 * Nothing is saved or loaded for the marker.
	 */
	protected void writeEntityToNBT(NBTTagCompound nbttagcompound) {}
}
