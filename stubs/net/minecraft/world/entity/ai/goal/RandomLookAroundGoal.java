// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.Mob;
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { super(mob, Flag.MOVE, Flag.LOOK); }
    public boolean canUse() { return mob.level().random.nextFloat() < 0.02F; }
    /**
     * Looks once; Minecraft keeps looking for a while.
     */
    public void start() {
        double angle = 2 * Math.PI * mob.level().random.nextDouble();
        mob.getLookControl().setLookAt(mob.getEyePosition().add(Math.cos(angle), 0, Math.sin(angle)));
    }
}
