// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    private Map<Identifier, T> entries = new HashMap<>();
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key.location(), value) != null) throw new IllegalStateException(key.toString());
        return value;
    }
    /**
     * Returns a plain value holder, not Minecraft's registry-bound reference.
     */
    public static <T> Holder<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) { return new Holder<>(register(registry, key, value)); }
    public T getValue(Identifier id) { return entries.get(id); }
}
