// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
public class ThrownItemRenderer<T extends ThrowableItemProjectile> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) {}
    /**
     * Returns the item instead of drawing it, unlike Minecraft.
     */
    public ItemStack render(T entity, float partialTick) { return entity.getItem(); }
}
