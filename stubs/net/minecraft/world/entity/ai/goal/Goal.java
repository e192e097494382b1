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
    public static class GoalSelector {
        private TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
        private Map<Goal, Integer> running = new HashMap<>();
        public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
        public void tick() {
            List.copyOf(running.keySet()).stream().filter(goal -> !goal.canContinueToUse()).forEach(this::stop);
            goals.forEach((priority, list) -> list.stream().filter(goal -> !running.containsKey(goal)).forEach(goal -> {
                List<Goal> holders = running.keySet().stream().filter(other -> !Collections.disjoint(other.flags, goal.flags)).toList();
                if (holders.stream().allMatch(other -> running.get(other) > priority) && goal.canUse()) {
                    holders.forEach(this::stop);
                    running.put(goal, priority);
                    goal.start();
                }
            }));
            goals.values().forEach(list -> list.stream().filter(running::containsKey).forEach(Goal::tick));
        }
        private void stop(Goal goal) { running.remove(goal); goal.stop(); }
    }
    public abstract static class TargetGoal extends Goal {
        protected TargetGoal(Mob mob) { super(mob, Flag.TARGET); }
        protected boolean inRange(Entity target) {
            return target instanceof LivingEntity living && living.isAlive() && mob.distanceTo(target) <= mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        }
        public boolean canContinueToUse() { return inRange(mob.getTarget()); }
        public void stop() { mob.setTarget(null); }
    }
}
