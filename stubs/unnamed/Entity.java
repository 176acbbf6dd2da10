package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the game's entity: position (posY at the bottom of the box, less yOffset), previous
 * position, motion, rotation, a bounding box from setSize, and moveEntity that stops at solid
 * blocks unless noClip. The world calls onUpdate once a tick.
 */
public abstract class Entity
{
    public World worldObj;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
    public boolean onGround, isCollided;
    public boolean isDead, noClip, ignoreFrustumCheck;
    public float width = 0.6F, height = 1.8F, yOffset, fallDistance;
    public int ticksExisted;
    protected Random rand = new Random();
    protected DataWatcher dataWatcher = new DataWatcher();

    public Entity(World world)
    {
        worldObj = world;
        setPosition(0, 0, 0);
        entityInit();
    }

    protected void entityInit()
    {
    }

    /**
     * Only the previous position and rotation are saved and ticksExisted counted, unlike the
     * game's entity, whose update also handles fire, water and falling out of the world.
     */
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ticksExisted++;
    }

    public void setDead()
    {
        isDead = true;
    }

    public boolean isEntityAlive()
    {
        return !isDead;
    }

    protected void setSize(float w, float h)
    {
        width = w;
        height = h;
        setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z)
    {
        posX = x;
        posY = y;
        posZ = z;
        double minY = y - yOffset;
        boundingBox.setBounds(x - width / 2, minY, z - width / 2, x + width / 2, minY + height, z + width / 2);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch)
    {
        prevPosX = x;
        prevPosY = y;
        prevPosZ = z;
        prevRotationYaw = rotationYaw = yaw;
        prevRotationPitch = rotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch)
    {
        setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public void setVelocity(double x, double y, double z)
    {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    public void b(double x, double y, double z)
    {
        setVelocity(x, y, z);
    }

    /** Moves by the offset, stopping at solid blocks unless noClip. */
    public void moveEntity(double dx, double dy, double dz)
    {
        if (noClip)
        {
            boundingBox.offset(dx, dy, dz);
        }
        else
        {
            double wantX = dx, wantY = dy, wantZ = dz;
            List<AxisAlignedBB> boxes = worldObj.getCollidingBoundingBoxes(boundingBox.a(dx, dy, dz));
            for (AxisAlignedBB b : boxes) dy = b.calculateYOffset(boundingBox, dy);
            boundingBox.offset(0, dy, 0);
            for (AxisAlignedBB b : boxes) dx = b.calculateXOffset(boundingBox, dx);
            boundingBox.offset(dx, 0, 0);
            for (AxisAlignedBB b : boxes) dz = b.calculateZOffset(boundingBox, dz);
            boundingBox.offset(0, 0, dz);
            onGround = wantY != dy && wantY < 0;
            isCollided = wantX != dx || wantY != dy || wantZ != dz;
            if (wantX != dx) motionX = 0;
            if (wantY != dy) motionY = 0;
            if (wantZ != dz) motionZ = 0;
            // fallDistance is reset on landing but never grown here, unlike the game, which adds
            // the drop while falling and deals fall damage on landing.
            if (onGround) fallDistance = 0;
        }
        posX = (boundingBox.minX + boundingBox.maxX) / 2;
        posY = boundingBox.minY + yOffset;
        posZ = (boundingBox.minZ + boundingBox.maxZ) / 2;
    }

    /** The unit vector along the entity's look. */
    public Vec3D getLookVec()
    {
        float yaw = rotationYaw * (float)Math.PI / 180F, pitch = rotationPitch * (float)Math.PI / 180F;
        return Vec3D.b(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * The game's base entity returns 0 here and only living entities use 0.85 of the height; in
     * this stub every entity does.
     */
    public float getEyeHeight()
    {
        return height * 0.85F;
    }

    public float getEyeOffset()
    {
        return getEyeHeight();
    }

    public boolean canBeCollidedWith()
    {
        return false;
    }

    protected boolean canBePushed()
    {
        return false;
    }

    public boolean attackEntityFrom(DamageSource source, int damage)
    {
        return false;
    }

    public boolean isInWater()
    {
        return false;
    }

    public boolean isInRangeToRender(double distanceSq)
    {
        // Always true, unlike the game, which draws an entity only within 64 times its box's
        // average edge.
        return true;
    }

    public float getShadowSize()
    {
        return 0.0F;
    }

    protected void readEntityFromNBT(NBTTagCompound tag)
    {
    }

    protected void writeEntityToNBT(NBTTagCompound tag)
    {
    }
}
