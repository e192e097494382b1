// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
/**
 * Sources here carry no damage type, unlike Minecraft's.
 */
public record DamageSource(Entity directEntity, Entity causingEntity) {
    public static final class Sources {
        public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return new DamageSource(projectile, owner); }
        public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob, mob); }
    }
}
