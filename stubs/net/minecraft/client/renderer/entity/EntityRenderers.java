// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.world.entity.*;
public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
    /**
     * Builds one renderer on demand, whereas Minecraft builds them all together.
     */
    public static Object create(EntityType<?> type, EntityRendererProvider.Context context) { return PROVIDERS.get(type).create(context); }
}
