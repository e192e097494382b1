/*
 * Runs once through Fabric's common initializer. It registers the mod's effects, entities and
 * items through the registry classes, then adds a natural spawn entry for the mob. The id helper
 * builds identifiers in the mod's own namespace, and the model and other classes use it to find
 * their resources.
 */
package com.ixnetix.silverfishyr;

import com.ixnetix.silverfishyr.registry.ModEffects;
import com.ixnetix.silverfishyr.registry.ModEntities;
import com.ixnetix.silverfishyr.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.MobCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Silverfishyr implements ModInitializer {
    public static final String MOD_ID = "silverfishyr";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModEffects.initialize();
        ModEntities.initialize();
        ModItems.initialize();
        // Spawn setup runs last, after all three registry classes have been initialized.
        registerSpawns();

        LOGGER.info("Silverfishyr stirs in the deep dark...");
    }

    private static void registerSpawns() {
        // Adds the mob to every Overworld biome in the MONSTER category, with weight 5 and a group
        // size of exactly one (min 1, max 1).
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.MONSTER,
                ModEntities.SILVERFISHYR,
                5, 1, 1
        );
    }
}
