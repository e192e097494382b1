/*
 * Projectile the mob fires, flying as a thrown item that shows the spit item. When it strikes a
 * living entity on the server, it deals 3 damage charged to the projectile and its living owner,
 * then applies ITCH for 160 ticks. It is discarded after any entity hit. SilverfishyrEntity uses
 * the (Level, owner) constructor when spitting.
 */
package com.ixnetix.silverfishyr.entity;

import com.ixnetix.silverfishyr.registry.ModEffects;
import com.ixnetix.silverfishyr.registry.ModEntities;
import com.ixnetix.silverfishyr.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SilverfishyrSpit extends ThrowableItemProjectile {
    public static final float DAMAGE = 3.0F;
    /**
     * 160 ticks is 8 seconds at 20 ticks per second; SilverfishyrEntity's melee hits reuse this
     * duration.
     */
    public static final int ITCH_TICKS = 160;

    public SilverfishyrSpit(EntityType<? extends SilverfishyrSpit> type, Level level) {
        super(type, level);
    }

    public SilverfishyrSpit(Level level, LivingEntity owner) {
        super(ModEntities.SILVERFISHYR_SPIT, owner, level, new ItemStack(ModItems.SILVERFISHYR_SPIT));
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.SILVERFISHYR_SPIT;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        Entity target = result.getEntity();
        // Damage and the effect only apply on the server and only to living targets.
        if (target.level() instanceof ServerLevel server && target instanceof LivingEntity living) {
            Entity owner = this.getOwner();
            // If the owner is missing or not a living entity, the damage source has no attacker
            // and is charged to the projectile alone.
            LivingEntity attacker = owner instanceof LivingEntity livingOwner ? livingOwner : null;
            living.hurtServer(server, this.damageSources().mobProjectile(this, attacker), DAMAGE);
            living.addEffect(new MobEffectInstance(ModEffects.ITCH, ITCH_TICKS, 0));
        }
        // Removed after hitting any entity, living or not; block hits use the inherited handling.
        this.discard();
    }
}
