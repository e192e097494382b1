/*
 * Registers two entity types in the built-in entity registry: a monster mob whose spawn placement
 * uses its cave spawn check, and a small misc-category spit projectile. Both are registered by
 * static initialisers when the class loads. Calling initialize loads the class, so both types
 * exist before it attaches the mob's default attributes. ModItems reads SILVERFISHYR for its spawn
 * egg, so loading that class also registers these types first.
 */
package com.ixnetix.silverfishyr.registry;

import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;
import com.ixnetix.silverfishyr.entity.SilverfishyrSpit;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;

public final class ModEntities {
    /**
     * The same key is passed to both the registry and build(), which keeps the registered id and
     * the type's own key identical.
     */
    public static final ResourceKey<EntityType<?>> SILVERFISHYR_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Silverfishyr.id("silverfishyr"));

    /**
     * The mob spawns on the ground, placed by the heightmap that ignores leaves, and is 1.0 wide,
     * 1.9 tall with eyes at 1.55.
     */
    public static final EntityType<SilverfishyrEntity> SILVERFISHYR =
            Registry.register(
                    BuiltInRegistries.ENTITY_TYPE,
                    SILVERFISHYR_KEY,
                    FabricEntityType.Builder.createMob(
                                    SilverfishyrEntity::new,
                                    MobCategory.MONSTER,
                                    mob -> mob.spawnPlacement(
                                            SpawnPlacementTypes.ON_GROUND,
                                            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                            SilverfishyrEntity::checkCaveSpawnRules))
                            .sized(1.0F, 1.9F)
                            .eyeHeight(1.55F)
                            .clientTrackingRange(10)
                            .build(SILVERFISHYR_KEY));

    public static final ResourceKey<EntityType<?>> SILVERFISHYR_SPIT_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Silverfishyr.id("silverfishyr_spit"));

    /**
     * A 0.25 cube in the misc category that clients track within 4 chunks, with position updates
     * sent every 10 ticks.
     */
    public static final EntityType<SilverfishyrSpit> SILVERFISHYR_SPIT =
            Registry.register(
                    BuiltInRegistries.ENTITY_TYPE,
                    SILVERFISHYR_SPIT_KEY,
                    EntityType.Builder.<SilverfishyrSpit>of(SilverfishyrSpit::new, MobCategory.MISC)
                            .sized(0.25F, 0.25F)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build(SILVERFISHYR_SPIT_KEY));

    private ModEntities() {
    }

    public static void initialize() {
        // Needs SILVERFISHYR already registered, which class loading guarantees. Without default
        // attributes, the mob type has no health or other base stats to spawn with.
        FabricDefaultAttributeRegistry.register(SILVERFISHYR, SilverfishyrEntity.createAttributes());
    }
}
