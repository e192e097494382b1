// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of((type, level) -> new Player(level), MobCategory.MISC).sized(0.6F, 1.8F)
            .eyeHeight(1.62F).build(null);
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
    EntityFactory<T> factory;
    public float width, height, eyeHeight;
    public SpawnPredicate<T> spawnRule;
    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
    public boolean checkSpawnRules(ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return spawnRule.test(this, level, reason, pos, random); }
    public static class Builder<T extends Entity> extends EntityType<T> {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            Builder<T> builder = new Builder<>(); builder.factory = factory; return builder;
        }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        /**
         * Tracking range and update interval are ignored here; Minecraft stores them on the type.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }
        public Builder<T> updateInterval(int interval) { return this; }
        /**
         * The key is ignored and the builder itself is returned; Minecraft's build creates a new
         * EntityType from the key.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return this; }
    }
}
