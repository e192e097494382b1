// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.PathfinderMob;
public class WaterAvoidingRandomStrollGoal extends Goal {
    private double speedModifier;
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { super(mob, Flag.MOVE); this.speedModifier = speedModifier; }
    public boolean canUse() { return mob.level().random.nextInt(120) == 0; }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    /**
     * Picks any spot within ten blocks; Minecraft chooses reachable land positions.
     */
    public void start() { var random = mob.level().random; mob.getNavigation().moveTo(mob.getX() + random.nextInt(21) - 10, mob.getY(), mob.getZ() + random.nextInt(21) - 10, speedModifier); }
    public void stop() { mob.getNavigation().stop(); }
}
