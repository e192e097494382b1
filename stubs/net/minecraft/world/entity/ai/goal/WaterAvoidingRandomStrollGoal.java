// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private PathfinderMob mob;
    private double speedModifier;
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }
    public boolean canUse() { return mob.level().random.nextInt(120) == 0; }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    public void start() {
        mob.getNavigation().moveTo(mob.getX() + mob.level().random.nextInt(21) - 10, mob.getY(), mob.getZ() + mob.level().random.nextInt(21) - 10,
                speedModifier);
    }
    public void stop() { mob.getNavigation().stop(); }
}
