/*
 * Each tick keeps the same 0.99 drag, in water too, unlike the game, which slows a thrown entity
 * in water much more.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for the game's thrown entity: it leaves the thrower's eye along the look, flies and
 * falls, and on the first block or entity in its path moves there and calls onImpact.
 */
public abstract class EntityThrowable extends Entity
{
    protected EntityLiving thrower;

    public EntityThrowable(World world)
    {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLiving thrower)
    {
        this(world);
        this.thrower = thrower;
        setLocationAndAngles(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
        Vec3D look = getLookVec();
        setThrowableHeading(look.xCoord, look.yCoord, look.zCoord, 1.5F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        this(world);
        setPosition(x, y, z);
    }

    /** Points the motion along the given direction at the given speed. */
    public void setThrowableHeading(double x, double y, double z, float speed)
    {
        // No random spread is added to the heading here, unlike the game, which jitters each axis
        // by a small Gaussian amount before scaling.
        double length = Math.sqrt(x * x + y * y + z * z);
        motionX = x / length * speed;
        motionY = y / length * speed;
        motionZ = z / length * speed;
    }

    protected float getGravityVelocity()
    {
        return 0.03F;
    }

    public void onUpdate()
    {
        super.onUpdate();
        Vec3D from = Vec3D.b(posX, posY, posZ);
        Vec3D to = Vec3D.b(posX + motionX, posY + motionY, posZ + motionZ);
        MovingObjectPosition hit = worldObj.rayTraceBlocks(from, to);
        double nearest = hit != null ? from.distanceTo(hit.hitVec) : Double.MAX_VALUE;
        List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.a(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
        for (Object o : list)
        {
            Entity e = (Entity)o;
            if (!e.canBeCollidedWith() || e == thrower && ticksExisted < 5) continue;
            MovingObjectPosition m = e.boundingBox.expand(0.3D, 0.3D, 0.3D).a(from, to);
            if (m != null && from.distanceTo(m.hitVec) < nearest)
            {
                nearest = from.distanceTo(m.hitVec);
                hit = new MovingObjectPosition(e);
                hit.hitVec = m.hitVec;
            }
        }
        if (hit != null)
        {
            // The entity is moved to the hit point and the tick ends after onImpact, unlike the
            // game, which calls onImpact where the entity stands and still moves it on.
            setPosition(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
            onImpact(hit);
            return;
        }
        setPosition(posX + motionX, posY + motionY, posZ + motionZ);
        motionX *= 0.99D;
        motionY = motionY * 0.99D - getGravityVelocity();
        motionZ *= 0.99D;
    }

    protected abstract void onImpact(MovingObjectPosition hit);
}
