package unnamed;

/** Stand-in for the game's living entity: health, a skin, gravity and damage. */
public class EntityLiving extends Entity
{
    public int health = 20;
    public String texture = "/mob/char.png";

    public EntityLiving(World world)
    {
        super(world);
    }

    public void onUpdate()
    {
        super.onUpdate();
        motionY -= 0.08D;
        moveEntity(motionX, motionY, motionZ);
        motionX *= onGround ? 0.6D : 0.91D;
        motionY *= 0.98D;
        motionZ *= onGround ? 0.6D : 0.91D;
    }

    public void setEntityHealth(int health)
    {
        this.health = health;
    }

    public boolean attackEntityFrom(DamageSource source, int damage)
    {
        // Every hit lands in full here, unlike the game, which ignores smaller blows for a moment
        // after a hit.
        health -= damage;
        if (health <= 0) setDead();
        return true;
    }

    public boolean isEntityAlive()
    {
        return !isDead && health > 0;
    }

    public boolean canBeCollidedWith()
    {
        return !isDead;
    }
}
