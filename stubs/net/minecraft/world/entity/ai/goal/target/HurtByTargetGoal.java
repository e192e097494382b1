// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
public class HurtByTargetGoal extends Goal.TargetGoal {
    private DamageSource answered;
    public HurtByTargetGoal(PathfinderMob mob) { super(mob); }
    /**
     * Compares damage sources, not Minecraft's hurt timestamp.
     */
    public boolean canUse() { return mob.getLastDamageSource() != answered && inRange(mob.getLastDamageSource().causingEntity()); }
    public void start() { answered = mob.getLastDamageSource(); mob.setTarget((LivingEntity) answered.causingEntity()); }
}
