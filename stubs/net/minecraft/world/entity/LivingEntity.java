// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
public abstract class LivingEntity extends Entity {
    private static final int HURT_TICKS = 10, SWING_TICKS = 6;
    private static final double HURT_KNOCKBACK = 0.4;
    public record WalkAnimationState(float speed) {}
    private Map<Attributes, Double> attributes;
    private Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    public WalkAnimationState walkAnimation = new WalkAnimationState(0);
    private float health;
    public int hurtTime, swingTime;
    public boolean swinging;
    public float yBodyRot, yHeadRot, xRot;
    private DamageSource lastDamageSource;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(AttributeSupplier.DEFAULTS.get(type)).values;
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }
    public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20); }
    public double getAttributeValue(Attributes attribute) { return attributes.getOrDefault(attribute, 0.0); }
    public float getHealth() { return health; }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public void tick() {
        super.tick();
        if (hurtTime > 0) hurtTime--;
        effects.replaceAll((effect, instance) -> new MobEffectInstance(effect, instance.duration() - 1, 0));
        effects.values().removeIf(instance -> instance.duration() <= 0);
        swinging &= ++swingTime < SWING_TICKS;
        serverAiStep();
        // Motion is applied with no collision, gravity or friction and then zeroed, unlike
        // Minecraft's movement.
        Vec3 motion = getDeltaMovement();
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
        setDeltaMovement(Vec3.ZERO);
        walkAnimation = new WalkAnimationState((float) Math.min(motion.horizontalDistance() * 4, 1));
        if (motion.horizontalDistance() > 0) playStepSound(blockPosition().below(), level().getBlockState(blockPosition().below()));
    }
    protected void serverAiStep() {}
    /**
     * Every hit lands here, with no armor reduction or invulnerability window as in Minecraft.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        lastDamageSource = source;
        hurtTime = HURT_TICKS;
        actuallyHurt(level, source, amount);
        Entity hitter = source.directEntity();
        if (hitter != null) knockback(HURT_KNOCKBACK, hitter.getX() - getX(), hitter.getZ() - getZ());
        playSound(isDeadOrDying() ? getDeathSound() : getHurtSound(source), 1, 1);
        return true;
    }
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { health = Math.max(0, health - amount); }
    /**
     * Only a horizontal push here; Minecraft's knockback also halves current motion and adds lift
     * on the ground.
     */
    public void knockback(double strength, double x, double z) {
        strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        setDeltaMovement(getDeltaMovement().subtract(new Vec3(x, 0, z).normalize().scale(strength)));
    }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public void addEffect(MobEffectInstance instance) { effects.put(instance.effect(), instance); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public void swing(InteractionHand hand) { swinging = true; swingTime = 0; }
    /**
     * Samples points a quarter block apart and any non-air block stops sight; Minecraft casts a
     * block clip ray.
     */
    public boolean hasLineOfSight(Entity other) {
        Vec3 path = other.getEyePosition().subtract(getEyePosition());
        for (double t = 0; t <= 1; t += 0.25 / Math.max(path.length(), 0.25)) {
            Vec3 p = getEyePosition().add(path.scale(t));
            if (level().getBlockState(BlockPos.containing(p.x, p.y, p.z)) != BlockState.AIR) return false;
        }
        return true;
    }
    protected SoundEvent getHurtSound(DamageSource damageSource) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected void playStepSound(BlockPos pos, BlockState state) {}
}
