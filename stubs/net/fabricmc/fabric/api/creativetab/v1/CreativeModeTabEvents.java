// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs.CreativeModeTab;
import net.minecraft.world.item.Item;
public class CreativeModeTabEvents {
    public static class Event extends ArrayList<Consumer<Consumer<Item>>> {
        public void register(Consumer<Consumer<Item>> listener) { add(listener); }
    }
    private static final Map<ResourceKey<CreativeModeTab>, Event> EVENTS = new HashMap<>();
    public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }
    /**
     * Not in Fabric API: runs the tab's listeners in order and collects the items they add.
     */
    public static List<Item> buildTab(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        modifyOutputEvent(tab).forEach(listener -> listener.accept(items::add));
        return items;
    }
}
