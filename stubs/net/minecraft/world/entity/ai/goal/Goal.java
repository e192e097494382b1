// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
public abstract class Goal {
    public enum Flag { MOVE, LOOK, TARGET }
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    protected Mob mob;
    protected Goal() {}
    protected Goal(Mob mob, Flag... flags) { this.mob = mob; this.flags.addAll(List.of(flags)); }
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }
    private int priority;
    private boolean running;
    private void end() { running = false; stop(); }
    public static class GoalSelector {
        private List<Goal> goals = new ArrayList<>();
        public void addGoal(int priority, Goal goal) { goal.priority = priority; goals.add(goal); goals.sort(Comparator.comparingInt(g -> g.priority)); }
        public void tick() {
            goals.stream().filter(goal -> goal.running && !goal.canContinueToUse()).forEach(Goal::end);
            for (Goal goal : goals) {
                List<Goal> holders = goals.stream().filter(other -> other.running && !Collections.disjoint(other.flags, goal.flags)).toList();
                if (!goal.running && holders.stream().allMatch(other -> other.priority > goal.priority) && goal.canUse()) {
                    holders.forEach(Goal::end);
                    goal.running = true;
                    goal.start();
                }
            }
            goals.stream().filter(goal -> goal.running).forEach(Goal::tick);
        }
    }
    public abstract static class TargetGoal extends Goal {
        protected TargetGoal(Mob mob) { super(mob, Flag.TARGET); }
        /**
         * Only aliveness and follow range are checked; Minecraft's target goals also test
         * visibility and attackability.
         */
        protected boolean inRange(Entity target) {
            return target instanceof LivingEntity living && living.isAlive() && mob.distanceTo(target) <= mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        }
        public boolean canContinueToUse() { return inRange(mob.getTarget()); }
        public void stop() { mob.setTarget(null); }
    }
}
