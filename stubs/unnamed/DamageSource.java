package unnamed;

/** Stand-in for the game's damage source: what hurt an entity, and who was behind it. */
public class DamageSource
{
    public static final DamageSource explosion = new DamageSource(null, null);
    public final Entity source, shooter;

    private DamageSource(Entity source, Entity shooter)
    {
        this.source = source;
        this.shooter = shooter;
    }

    public static DamageSource causeThrownDamage(Entity projectile, Entity shooter)
    {
        return new DamageSource(projectile, shooter);
    }

    /** Damage by a projectile from a shooter. */
    public static DamageSource a(Entity projectile, Entity shooter)
    {
        return causeThrownDamage(projectile, shooter);
    }
}
