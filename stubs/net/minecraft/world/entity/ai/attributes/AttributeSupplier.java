// Stand-in for Minecraft's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public record AttributeSupplier(Map<Attributes, Double> values) {
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS =
            new HashMap<>(Map.of(EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));
    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);
        public Builder add(Attributes attribute, double value) { this.values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(this.values); }
    }
}
