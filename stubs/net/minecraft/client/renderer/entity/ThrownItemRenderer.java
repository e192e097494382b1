// Stand-in for Minecraft's flying-item renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T, Void> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
    public ItemStack render(T entity, float partialTick) { return entity.getItem(); }
}
