// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
public class FabricDefaultAttributeRegistry {
    /**
     * Stores the builder unbuilt here, whereas Fabric stores builder.build().
     */
    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) { AttributeSupplier.DEFAULTS.put(type, builder); }
}
