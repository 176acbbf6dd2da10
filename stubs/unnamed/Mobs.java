/*
 * Each creature here extends EntityLiving or another class of this file directly, skipping the
 * game's middle classes such as EntityAnimal, EntityMob and EntityGolem, so a check for those
 * types fails for them.
 */
package unnamed;

/* Stand-ins for the game's vanilla creatures and vehicles, which the mod only casts to and reskins. */

class EntityPig extends EntityLiving { EntityPig(World w) { super(w); } }
class EntityCow extends EntityLiving { EntityCow(World w) { super(w); } }
class EntityMooshroom extends EntityCow { EntityMooshroom(World w) { super(w); } }
class EntityZombie extends EntityLiving { EntityZombie(World w) { super(w); } }
class EntityPigZombie extends EntityZombie { EntityPigZombie(World w) { super(w); } }
class EntitySkeleton extends EntityLiving { EntitySkeleton(World w) { super(w); } }
class EntitySlime extends EntityLiving { EntitySlime(World w) { super(w); } }
class EntityMagmaCube extends EntitySlime { EntityMagmaCube(World w) { super(w); } }
class EntityChicken extends EntityLiving { EntityChicken(World w) { super(w); } }
class EntityEnderman extends EntityLiving { EntityEnderman(World w) { super(w); } }
class EntityCreeper extends EntityLiving { EntityCreeper(World w) { super(w); } }
class EntityGhast extends EntityLiving { EntityGhast(World w) { super(w); } }
class EntitySpider extends EntityLiving { EntitySpider(World w) { super(w); } }
class EntityCaveSpider extends EntitySpider { EntityCaveSpider(World w) { super(w); } }
class EntitySnowman extends EntityLiving { EntitySnowman(World w) { super(w); } }
class EntityBlaze extends EntityLiving { EntityBlaze(World w) { super(w); } }
class EntitySquid extends EntityLiving { EntitySquid(World w) { super(w); } }
class EntityIronGolem extends EntityLiving { EntityIronGolem(World w) { super(w); } }
class EntityOcelot extends EntityLiving { EntityOcelot(World w) { super(w); } }
class EntityGiant extends EntityLiving { EntityGiant(World w) { super(w); } }
class EntityMinecart extends Entity { EntityMinecart(World w) { super(w); } }
class EntityBoat extends Entity { EntityBoat(World w) { super(w); } }

class EntitySheep extends EntityLiving
{
    boolean sheared;
    EntitySheep(World w) { super(w); }
    void setSheared(boolean sheared) { this.sheared = sheared; }
}

class EntityWolf extends EntityLiving
{
    boolean angry;
    EntityWolf(World w) { super(w); }
    void setAngry(boolean angry) { this.angry = angry; }
}
