// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal.TargetGoal {
    private Class<T> targetType;
    private boolean mustSee;
    private Entity candidate;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
        this.mustSee = mustSee;
    }
    /**
     * Searches on every call; Minecraft only searches at a random one-in-ten chance.
     */
    public boolean canUse() {
        candidate = mob.level().entities.stream().filter(e -> targetType.isInstance(e) && inRange(e) && (!mustSee || mob.hasLineOfSight(e)))
                .min(Comparator.comparingDouble(mob::distanceTo)).orElse(null);
        return candidate != null;
    }
    public void start() { mob.setTarget((LivingEntity) candidate); }
}
