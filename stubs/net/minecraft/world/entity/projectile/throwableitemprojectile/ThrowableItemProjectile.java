// Minecraft stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class ThrowableItemProjectile extends Entity {
    private static final double INACCURACY_SCALE = 0.0075;
    private ItemStack item;
    private Entity owner;
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
        item = new ItemStack(getDefaultItem());
    }
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        super(type, level);
        this.item = item;
        this.owner = owner;
        setPos(owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ());
    }
    protected abstract Item getDefaultItem();
    public ItemStack getItem() { return item; }
    public Entity getOwner() { return owner; }
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 spread = new Vec3(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).scale(INACCURACY_SCALE * inaccuracy);
        setDeltaMovement(new Vec3(x, y, z).normalize().add(spread).scale(velocity));
    }
    protected void onHitEntity(EntityHitResult result) {}
    /**
     * No gravity, drag or block hits here; Minecraft's throwables fall and stop on blocks.
     */
    public void tick() {
        super.tick();
        Vec3 motion = getDeltaMovement();
        for (double t = 0; t <= 1; t += 0.1 / Math.max(motion.length(), 0.1)) {
            Vec3 point = position().add(motion.scale(t));
            for (Entity e : level().entities) {
                if (e != this && e != owner && e.isAlive() && e.getBoundingBox().contains(point)) { onHitEntity(new EntityHitResult(e)); return; }
            }
        }
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
    }
}
