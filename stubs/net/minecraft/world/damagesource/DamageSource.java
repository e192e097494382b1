// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;

public record DamageSource(String type, Entity directEntity, Entity causingEntity) {
    public static final class Sources {
        public DamageSource mobProjectile(Entity projectile, LivingEntity owner) {
            return new DamageSource("mob_projectile", projectile, owner);
        }
        public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob_attack", mob, mob); }
    }
}
