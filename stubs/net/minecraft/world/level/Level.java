// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
public abstract class Level {
    public record PlayedSound(SoundEvent sound, float volume) {}
    public RandomSource random = new RandomSource(0);
    public Set<BlockPos> solidBlocks = new HashSet<>();
    public Map<BlockPos, Integer> blockLight = new HashMap<>();
    public List<PlayedSound> sounds = new ArrayList<>();
    public List<Entity> entities = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean isClientSide() { return false; }
    public Difficulty getDifficulty() { return difficulty; }
    /**
     * Only stone or air here; Minecraft returns the full block state.
     */
    public BlockState getBlockState(BlockPos pos) { return solidBlocks.contains(pos) ? BlockState.STONE : BlockState.AIR; }
    public boolean canSeeSky(BlockPos pos) { return solidBlocks.stream().noneMatch(b -> b.x() == pos.x() && b.z() == pos.z() && b.y() > pos.y()); }
    /**
     * The layer is ignored and unset positions read zero.
     */
    public int getBrightness(LightLayer layer, BlockPos pos) { return blockLight.getOrDefault(pos, 0); }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public Player getNearestPlayer(Entity from, double range) {
        return (Player) entities.stream().filter(e -> e instanceof Player && from.distanceTo(e) <= range).min(Comparator.comparing(from::distanceTo)).orElse(null);
    }
    public boolean noCollision(Entity entity) { return noCollision(entity, entity.getBoundingBox()); }
    public boolean noCollision(Entity entity, AABB box) {
        return solidBlocks.stream().noneMatch(b -> box.intersects(new AABB(b.x(), b.y(), b.z(), b.x() + 1, b.y() + 1, b.z() + 1)));
    }
    public void playSound(SoundEvent sound, float volume) { sounds.add(new PlayedSound(sound, volume)); }
    public void tick() {
        List.copyOf(entities).forEach(entity -> { if (entity.isAlive()) entity.tick(); });
        entities.removeIf(entity -> !entity.isAlive());
    }
}
