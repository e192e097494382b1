// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class LookAtPlayerGoal extends Goal {
    private float lookDistance;
    private Entity lookAt;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { super(mob, Flag.LOOK); this.lookDistance = lookDistance; }
    /**
     * Starts whenever a player is in range and ignores the type; Minecraft's goal only sometimes
     * starts.
     */
    public boolean canUse() { return (lookAt = mob.level().getNearestPlayer(mob, lookDistance)) != null; }
    public void tick() { mob.getLookControl().setLookAt(lookAt, 10, 10); }
}
