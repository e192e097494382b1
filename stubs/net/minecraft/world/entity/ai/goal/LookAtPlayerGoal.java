// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private Mob mob;
    private float lookDistance;
    private Entity lookAt;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookDistance = lookDistance;
        setFlags(EnumSet.of(Flag.LOOK));
    }
    public boolean canUse() { return (lookAt = mob.level().getNearestPlayer(mob, lookDistance)) != null; }
    public void tick() { mob.getLookControl().setLookAt(lookAt, 10, 10); }
}
