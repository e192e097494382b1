// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.Objects;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
public class Item {
    public Item(Properties properties) { Objects.requireNonNull(properties.id); }
    public static class Properties {
        private ResourceKey<Item> id;
        EntityType<?> spawnEgg;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }
    }
}
