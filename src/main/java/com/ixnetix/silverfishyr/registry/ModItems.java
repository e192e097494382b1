/*
 * Registers the mob's spawn egg and a plain spit item, each keyed by this mod's id, and places the
 * egg in the spawn-egg creative tab. Both items are registered by static initialisers on class
 * load, and the egg's properties read ModEntities.SILVERFISHYR.
 */
package com.ixnetix.silverfishyr.registry;

import com.ixnetix.silverfishyr.Silverfishyr;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public final class ModItems {
    public static final Item SILVERFISHYR_SPAWN_EGG = register(
            "silverfishyr_spawn_egg",
            SpawnEggItem::new,
            new Item.Properties().spawnEgg(ModEntities.SILVERFISHYR));

    public static final Item SILVERFISHYR_SPIT = register(
            "silverfishyr_spit",
            Item::new,
            new Item.Properties());

    private ModItems() {
    }

    /**
     * Only hooks the creative tab; the items themselves were registered when this call loaded the
     * class.
     */
    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS)
                .register(tab -> tab.accept(SILVERFISHYR_SPAWN_EGG));
    }

    /**
     * Builds the key from name, for example "silverfishyr_spit" under this mod's namespace. It
     * stamps that key onto the properties before the factory runs, so the item is constructed with
     * the same id it is then registered under.
     */
    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Silverfishyr.id(name));
        Item item = factory.apply(properties.setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }
}
