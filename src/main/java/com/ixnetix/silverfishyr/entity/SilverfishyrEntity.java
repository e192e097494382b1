/*
 * Hostile cave mob that hides by camouflage. A synced visibility value fades toward 0 while the
 * mob is undisturbed. It fades back toward 1 when a live target, a recent hit, bright block light,
 * a nearby player or its own walking disturbs it. The server tick drives the fading, the spit
 * cooldown and standing still, and the client reads visibility to pick animations. Every AI goal
 * except FloatGoal, SpitGoal and HurtByTargetGoal is gated on being disturbed, and melee only
 * becomes possible after spitAt has opened the fight. Camouflage and combat state persist through
 * save data.
 */
package com.ixnetix.silverfishyr.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.constant.DefaultAnimations;
import com.geckolib.util.GeckoLibUtil;
import com.ixnetix.silverfishyr.registry.ModEffects;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SilverfishyrEntity extends PathfinderMob implements GeoEntity {
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK_ANIM = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation HIDE_ANIM = RawAnimation.begin().thenLoop("hide");
    private static final RawAnimation ATTACK_ANIM = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation DEATH_ANIM = RawAnimation.begin().thenPlayAndHold("death");

    /**
     * Synced so the client-side animation controller sees the visibility the server computes; it
     * starts at 1 (fully visible).
     */
    private static final EntityDataAccessor<Float> DATA_VISIBILITY =
            SynchedEntityData.defineId(SilverfishyrEntity.class, EntityDataSerializers.FLOAT);

    private static final float HIDDEN_VISIBILITY = 0.0F;
    /**
     * One step per server tick, so a full fade from 1 to 0, or back, takes 30 ticks.
     */
    private static final float VISIBILITY_STEP = 1.0F / 30.0F;

    /**
     * Radius in blocks for the nearest-player check in isDisturbed.
     */
    private static final float PLAYER_REVEAL_RANGE = 5.0F;
    /**
     * Block light at or above this level disturbs the mob; sky light is not consulted.
     */
    private static final int BLOCK_LIGHT_REVEAL = 8;
    /**
     * Any damage forces a reveal for 40 ticks, and isDisturbed stays true for that time.
     */
    private static final int REVEAL_AFTER_HIT_TICKS = 40;

    /**
     * Ticks between spits, and ticks SpitGoal waits before firing.
     */
    private static final int SPIT_COOLDOWN_TICKS = 200;
    private static final int SPIT_WINDUP_TICKS = 10;
    /**
     * A spit can only start when the target is closer than this distance; speed and inaccuracy are
     * passed to the projectile's shoot.
     */
    private static final float SPIT_MAX_RANGE = 16.0F;
    private static final float SPIT_SPEED = 1.2F;
    private static final float SPIT_INACCURACY = 4.0F;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private float visibilityO = 1.0F;
    /**
     * Counted down in tickCamouflage.
     */
    private int forceRevealTicks;
    /**
     * Counted down each server tick in tick.
     */
    private int spitCooldown;
    /**
     * Set by spitAt and cleared on any tick the mob is undisturbed; RevealedMeleeGoal needs it to
     * be true.
     */
    private boolean openedWithSpit;

    public SilverfishyrEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.4);
    }

    /**
     * Spawn eggs, spawners and other non-natural reasons only get the standard mob checks. Natural
     * and chunk-generation spawns also need a difficulty other than peaceful, no view of the sky,
     * and a Y no higher than the middle of the world's height. For example, with min Y -64 and
     * height 384, caveMidY = -64 + 192 = 128, so a spawn at Y 129 is refused.
     */
    public static boolean checkCaveSpawnRules(EntityType<SilverfishyrEntity> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        if (reason != EntitySpawnReason.NATURAL && reason != EntitySpawnReason.CHUNK_GENERATION) {
            return Mob.checkMobSpawnRules(type, level, reason, pos, random);
        }
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            return false;
        }
        if (level.canSeeSky(pos)) {
            return false;
        }
        int caveMidY = level.getMinY() + level.getHeight() / 2;
        if (pos.getY() > caveMidY) {
            return false;
        }
        return Mob.checkMobSpawnRules(type, level, reason, pos, random);
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // At most one mob per spawn attempt, matching the group size of one in the biome spawn
        // entry.
        return 1;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_VISIBILITY, 1.0F);
    }

    @Override
    protected void registerGoals() {
        // A lower number means a higher priority. SpitGoal claims the MOVE and LOOK flags, so
        // while it winds up, it displaces melee, strolling and looking.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SpitGoal());
        this.goalSelector.addGoal(2, new RevealedMeleeGoal(1.0));
        this.goalSelector.addGoal(3, new DisturbedStrollGoal(0.8));
        this.goalSelector.addGoal(4, new DisturbedLookAtPlayerGoal(8.0F));
        this.goalSelector.addGoal(5, new DisturbedRandomLookGoal());

        // Retaliation against an attacker comes before picking the nearest player, and it is not
        // gated on being disturbed.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new DisturbedNearestPlayerGoal());
    }

    @Override
    public void tick() {
        // Read before super.tick and before tickCamouflage changes visibility, so it holds the
        // value from the previous tick.
        this.visibilityO = this.getVisibility();
        super.tick();
        // All camouflage and combat state changes only on the server; clients just receive the
        // synced visibility.
        if (!this.level().isClientSide()) {
            if (this.spitCooldown > 0) this.spitCooldown--;
            // An undisturbed mob is held in place each tick, and its next fight has to begin with
            // a spit again before melee is allowed.
            if (!this.isDisturbed()) {
                this.getNavigation().stop();
                this.openedWithSpit = false;
            }
            this.tickCamouflage();
            // The mob keeps checking for overlap with blocks during the whole hurt window, on top
            // of the check made right after the damage.
            if (this.hurtTime > 0) this.unstuckIfEmbedded();
        }
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource damageSource, float damageAmount) {
        super.actuallyHurt(level, damageSource, damageAmount);
        // Set after the damage is applied, which also makes isDisturbed true for the next 40
        // ticks.
        this.forceRevealTicks = REVEAL_AFTER_HIT_TICKS;
        this.unstuckIfEmbedded();
    }

    @Override
    public void knockback(double strength, double x, double z) {
        // A mostly camouflaged mob (visibility below 0.5) takes only 35% knockback; for example, a
        // strength of 0.4 becomes 0.14.
        if (this.getVisibility() < 0.5F) {
            strength *= 0.35;
        }
        super.knockback(strength, x, z);
    }

    // Nudges the mob sideways in growing steps until it no longer overlaps a block.
    private void unstuckIfEmbedded() {
        if (this.level().noCollision(this)) {
            return;
        }
        AABB box = this.getBoundingBox();
        Vec3 pos = this.position();
        // Radii in blocks, tried from smallest to largest, so the smallest displacement that frees
        // the mob is used.
        double[] steps = {0.05, 0.1, 0.2, 0.35, 0.5, 0.75};
        for (double step : steps) {
            // Eight horizontal directions, 45 degrees apart, starting along +X: dir 0 gives (step,
            // 0) and dir 2 gives (0, step). Y never changes, and if no spot is clear, the mob
            // stays where it was.
            for (int dir = 0; dir < 8; dir++) {
                double dx = Mth.cos(dir * (float) Math.PI / 4.0F) * step;
                double dz = Mth.sin(dir * (float) Math.PI / 4.0F) * step;
                if (this.level().noCollision(this, box.move(dx, 0, dz))) {
                    this.setPos(pos.x + dx, pos.y, pos.z + dz);
                    Vec3 movement = this.getDeltaMovement();
                    // Horizontal velocity is cleared so leftover motion does not carry the mob
                    // back into the block; vertical velocity is kept.
                    this.setDeltaMovement(0, movement.y, 0);
                    return;
                }
            }
        }
    }

    private void tickCamouflage() {
        if (this.forceRevealTicks > 0) this.forceRevealTicks--;

        // Visibility moves one step toward the target and is clamped so it never overshoots. For
        // example, a hidden target takes 1.0 to 29/30 on the next tick and reaches 0 after 30
        // ticks.
        float target = this.shouldReveal() ? 1.0F : HIDDEN_VISIBILITY;
        float current = this.getVisibility();
        if (current < target) {
            current = Math.min(target, current + VISIBILITY_STEP);
        } else if (current > target) {
            current = Math.max(target, current - VISIBILITY_STEP);
        }
        this.setVisibility(current);
    }

    private boolean isDisturbed() {
        // While a live target exists the mob stays disturbed, so once it is engaged it cannot fade
        // back until the target dies or is lost.
        if (this.getTarget() != null && this.getTarget().isAlive()) return true;
        if (this.forceRevealTicks > 0 || this.hurtTime > 0) return true;
        if (this.level().getBrightness(LightLayer.BLOCK, this.blockPosition()) >= BLOCK_LIGHT_REVEAL) {
            return true;
        }
        Player nearest = this.level().getNearestPlayer(this, PLAYER_REVEAL_RANGE);
        // A spectator within range does not count.
        return nearest != null && !nearest.isSpectator();
    }

    private boolean shouldReveal() {
        // Walking also reveals the mob, for example when it is pushed around even though it is
        // undisturbed.
        return this.isDisturbed() || this.walkAnimation.speed() > 0.02F;
    }

    public float getVisibility() {
        return this.entityData.get(DATA_VISIBILITY);
    }

    private void setVisibility(float visibility) {
        // Clamped to the range 0 to 1, which also covers values read from save data.
        this.entityData.set(DATA_VISIBILITY, Mth.clamp(visibility, 0.0F, 1.0F));
    }

    public float getCamouflageAmount() {
        // Inverse of visibility: a visibility of 0.25 gives a camouflage amount of 0.75.
        return 1.0F - Mth.clamp(this.getVisibility(), 0.0F, 1.0F);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putFloat("CamouflageVisibility", this.getVisibility());
        output.putInt("ForceRevealTicks", this.forceRevealTicks);
        output.putInt("SpitCooldown", this.spitCooldown);
        output.putBoolean("OpenedWithSpit", this.openedWithSpit);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // If a key is missing, the mob loads fully visible, with no forced reveal, no cooldown and
        // no opened fight.
        this.setVisibility(input.getFloatOr("CamouflageVisibility", 1.0F));
        this.forceRevealTicks = input.getIntOr("ForceRevealTicks", 0);
        this.spitCooldown = input.getIntOr("SpitCooldown", 0);
        this.openedWithSpit = input.getBooleanOr("OpenedWithSpit", false);
        // Synced with the loaded value so the previous-tick visibility does not jump on the first
        // tick.
        this.visibilityO = this.getVisibility();
    }

    // Uses the vanilla silverfish sounds.
    @Override
    protected SoundEvent getAmbientSound() { return SoundEvents.SILVERFISH_AMBIENT; }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) { return SoundEvents.SILVERFISH_HURT; }

    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.SILVERFISH_DEATH; }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Footsteps are played at 0.15 volume.
        this.playSound(SoundEvents.SILVERFISH_STEP, 0.15F, 1.0F);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The movement controller blends over 5 ticks. It checks in this order: death, then
        // walking, then hiding when visibility is below 0.5 (the same threshold as the knockback
        // cut), then idle.
        controllers.add(new AnimationController<>("movement", 5, state -> {
            if (this.isDeadOrDying()) {
                return state.setAndContinue(DEATH_ANIM);
            }
            if (state.isMoving()) {
                return state.setAndContinue(WALK_ANIM);
            }
            if (this.getVisibility() < 0.5F) {
                return state.setAndContinue(HIDE_ANIM);
            }
            return state.setAndContinue(IDLE_ANIM);
        }));
        // The attack animation plays once whenever the mob swings, so spitAt's swing shows it too.
        controllers.add(DefaultAnimations.genericAttackAnimation(ATTACK_ANIM));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // The ITCH effect is only added when the hit lands on a living entity, using the same
        // duration as the spit (160 ticks) at amplifier 0.
        if (hit && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(ModEffects.ITCH, SilverfishyrSpit.ITCH_TICKS, 0));
        }
        return hit;
    }

    private void spitAt(LivingEntity target) {
        if (this.level().isClientSide()) {
            return;
        }
        // The projectile is created from the owner's position and aimed at the target's eyes, with
        // pitch varied between 0.7 and 1.0 in the sound below.
        SilverfishyrSpit spit = new SilverfishyrSpit(this.level(), this);
        Vec3 to = target.getEyePosition().subtract(spit.position());
        spit.shoot(to.x, to.y, to.z, SPIT_SPEED, SPIT_INACCURACY);
        this.level().addFreshEntity(spit);

        this.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 0.7F + this.random.nextFloat() * 0.3F);
        this.swing(InteractionHand.MAIN_HAND);

        // Opening the fight allows melee from now on, and the 200-tick cooldown makes
        // SpitGoal.canUse fail, which ends the goal.
        this.openedWithSpit = true;
        this.spitCooldown = SPIT_COOLDOWN_TICKS;
    }

    /**
     * Stands still facing the target for the windup, then spits. Its conditions are checked again
     * each tick, so losing the target, the line of sight or the range cancels a windup in
     * progress. Each start resets the windup to 10.
     */
    private final class SpitGoal extends Goal {
        private int windup;

        private SpitGoal() {
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = SilverfishyrEntity.this.getTarget();
            return target != null
                    && target.isAlive()
                    && SilverfishyrEntity.this.spitCooldown <= 0
                    && SilverfishyrEntity.this.distanceTo(target) < SPIT_MAX_RANGE
                    && SilverfishyrEntity.this.hasLineOfSight(target);
        }

        @Override
        public void start() {
            this.windup = SPIT_WINDUP_TICKS;
            SilverfishyrEntity.this.getNavigation().stop();
        }

        @Override
        public boolean canContinueToUse() {
            return this.windup > 0 && this.canUse();
        }

        @Override
        public void tick() {
            LivingEntity target = SilverfishyrEntity.this.getTarget();
            // Guards against the target being cleared between the goal's checks and its tick.
            if (target == null) return;
            SilverfishyrEntity.this.getLookControl().setLookAt(target, 30.0F, 30.0F);
            // Decremented before the comparison, so the spit fires on the tenth tick call after
            // start.
            if (--this.windup <= 0) {
                SilverfishyrEntity.this.spitAt(target);
            }
        }
    }

    /**
     * Pathfinding melee that only starts after a spit; the true argument keeps it chasing the
     * target even when it cannot see it.
     */
    private final class RevealedMeleeGoal extends MeleeAttackGoal {
        private RevealedMeleeGoal(double speedModifier) {
            super(SilverfishyrEntity.this, speedModifier, true);
        }

        @Override
        public boolean canUse() {
            return SilverfishyrEntity.this.openedWithSpit && super.canUse();
        }
    }

    /**
     * Finds the nearest player only while disturbed; the true argument means the player must be
     * visible.
     */
    private final class DisturbedNearestPlayerGoal extends NearestAttackableTargetGoal<Player> {
        private DisturbedNearestPlayerGoal() {
            super(SilverfishyrEntity.this, Player.class, true);
        }

        @Override
        public boolean canUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canUse();
        }
    }

    /**
     * Both the start and continue checks require being disturbed, so a stroll already under way
     * stops as soon as the mob settles.
     */
    private final class DisturbedStrollGoal extends WaterAvoidingRandomStrollGoal {
        private DisturbedStrollGoal(double speedModifier) {
            super(SilverfishyrEntity.this, speedModifier);
        }

        @Override
        public boolean canUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canContinueToUse();
        }
    }

    /**
     * Same gating as the stroll: looking at players only happens, and only continues, while
     * disturbed.
     */
    private final class DisturbedLookAtPlayerGoal extends LookAtPlayerGoal {
        private DisturbedLookAtPlayerGoal(float lookDistance) {
            super(SilverfishyrEntity.this, Player.class, lookDistance);
        }

        @Override
        public boolean canUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canContinueToUse();
        }
    }

    /**
     * Idle random looking is gated the same way, so a hidden mob keeps its head still.
     */
    private final class DisturbedRandomLookGoal extends RandomLookAroundGoal {
        private DisturbedRandomLookGoal() {
            super(SilverfishyrEntity.this);
        }

        @Override
        public boolean canUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return SilverfishyrEntity.this.isDisturbed() && super.canContinueToUse();
        }
    }
}
