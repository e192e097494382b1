// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.entity;
import java.util.function.UnaryOperator;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
public interface FabricEntityType {
    final class Builder {
        public static <T extends net.minecraft.world.entity.Mob> EntityType.Builder<T> createMob(EntityType.EntityFactory<T> factory,
                MobCategory category, UnaryOperator<Mob<T>> mob) {
            EntityType.Builder<T> builder = EntityType.Builder.of(factory, category);
            mob.apply(new Mob<>(builder));
            return builder;
        }
        public record Mob<T extends net.minecraft.world.entity.Mob>(EntityType<T> type) {
            /**
             * Placement type and heightmap are ignored here; Fabric registers all three.
             */
            public Mob<T> spawnPlacement(SpawnPlacementTypes placement, Heightmap.Types heightmap, EntityType.SpawnPredicate<T> rule) { type.spawnRule = rule; return this; }
        }
    }
}
