// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
    private static final int ATTACK_INTERVAL = 20;
    private static final double REACH = 0.8;
    private double speedModifier;
    private int cooldown;
    /**
     * The last argument is ignored; Minecraft uses it to keep chasing a target out of sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, Flag.MOVE, Flag.LOOK);
        this.speedModifier = speedModifier;
    }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void start() { cooldown = 0; }
    public void stop() { mob.getNavigation().stop(); }
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target, 30, 30);
        mob.getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), speedModifier);
        if (--cooldown <= 0 && mob.getBoundingBox().inflate(REACH, 0, REACH).intersects(target.getBoundingBox())) {
            cooldown = ATTACK_INTERVAL;
            mob.swing(InteractionHand.MAIN_HAND);
            mob.doHurtTarget((ServerLevel) mob.level(), target);
        }
    }
}
