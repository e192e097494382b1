// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.Goal.GoalSelector;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
public abstract class Mob extends LivingEntity {
    private static final int AMBIENT_SOUND_INTERVAL = 80;
    /**
     * Moves in a straight horizontal line toward the goal with no pathfinding, unlike Minecraft's
     * navigation.
     */
    public class PathNavigation {
        private Vec3 goal;
        private double speed;
        public void moveTo(double x, double y, double z, double speed) { goal = new Vec3(x, y, z); this.speed = speed; }
        public void stop() { goal = null; }
        public boolean isDone() { return goal == null; }
    }
    public class LookControl {
        /**
         * Turn limits are ignored and the head snaps at once; Minecraft turns gradually within
         * them.
         */
        public void setLookAt(Entity entity, float maxYaw, float maxPitch) { setLookAt(entity.getEyePosition()); }
        public void setLookAt(Vec3 at) {
            Vec3 way = at.subtract(getEyePosition());
            yHeadRot = (float) Math.toDegrees(Math.atan2(way.z, way.x)) - 90;
            xRot = (float) -Math.toDegrees(Math.atan2(way.y, way.horizontalDistance()));
        }
    }
    protected GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    private PathNavigation navigation = new PathNavigation();
    private LookControl lookControl = new LookControl();
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }
    protected void registerGoals() {}
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason,
            BlockPos pos, RandomSource random) {
        // Any non-air block below passes here; Minecraft also asks that block whether it allows
        // spawning.
        return level.getBlockState(pos.below()) != BlockState.AIR;
    }
    public int getMaxSpawnClusterSize() { return 4; }
    protected void serverAiStep() {
        if (tickCount % AMBIENT_SOUND_INTERVAL == 0) playSound(getAmbientSound(), 1, 1);
        targetSelector.tick();
        goalSelector.tick();
        Vec3 goal = navigation.goal;
        if (goal == null) return;
        Vec3 way = new Vec3(goal.x - getX(), 0, goal.z - getZ());
        double step = getAttributeValue(Attributes.MOVEMENT_SPEED) * navigation.speed;
        if (way.length() <= step) navigation.stop();
        setDeltaMovement(getDeltaMovement().add(navigation.isDone() ? way : way.normalize().scale(step)));
    }
    protected SoundEvent getAmbientSound() { return null; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }
}
