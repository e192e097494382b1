// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    public static final class CreativeModeTab {
    }
    /**
     * The registry here is null, unlike Minecraft, where this key names the creative tab registry.
     */
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = new ResourceKey<>(null, Identifier.withDefaultNamespace("spawn_eggs"));
}
