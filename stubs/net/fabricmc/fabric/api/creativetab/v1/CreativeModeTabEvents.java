// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
    public record Event(List<Consumer<Consumer<Item>>> listeners) {
        public void register(Consumer<Consumer<Item>> listener) { this.listeners.add(listener); }
    }
    private static final Map<ResourceKey<CreativeModeTab>, Event> EVENTS = new HashMap<>();
    public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event(new ArrayList<>())); }
    public static List<Item> buildTab(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        modifyOutputEvent(tab).listeners().forEach(listener -> listener.accept(items::add));
        return items;
    }
}
