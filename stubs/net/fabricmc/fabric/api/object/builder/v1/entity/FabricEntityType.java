// Stand-in for Fabric API's entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.UnaryOperator;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;

public interface FabricEntityType {
    final class Builder {
        public static <T extends net.minecraft.world.entity.Mob> EntityType.Builder<T> createMob(EntityType.EntityFactory<T> factory,
                MobCategory category, UnaryOperator<Mob<T>> mobBuilder) {
            EntityType.Builder<T> builder = EntityType.Builder.of(factory, category);
            builder.spawnPlacement = mobBuilder.apply(new Mob<>()).placement;
            return builder;
        }
        public static final class Mob<T extends net.minecraft.world.entity.Mob> {
            private SpawnPlacements.Data placement;
            public Mob<T> spawnPlacement(SpawnPlacementTypes type, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
                placement = new SpawnPlacements.Data(type, heightmap, predicate);
                return this;
            }
        }
    }
}
