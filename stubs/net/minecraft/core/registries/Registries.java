// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
public class Registries {
    /**
     * The parent is null here, whereas Minecraft roots registry keys in minecraft:root.
     */
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = new ResourceKey<>(null, Identifier.withDefaultNamespace("mob_effect"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>(null, Identifier.withDefaultNamespace("entity_type"));
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null, Identifier.withDefaultNamespace("item"));
}
