// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
public class AttributeSupplier {
    public static final Map<EntityType<?>, Builder> DEFAULTS = new HashMap<>(Map.of(EntityType.PLAYER, LivingEntity.createLivingAttributes()));
    public static class Builder {
        public Map<Attributes, Double> values = new EnumMap<>(Attributes.class);
        public Builder add(Attributes attribute, double value) { values.put(attribute, value); return this; }
    }
}
