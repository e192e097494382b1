// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
public class BiomeModifications {
    /**
     * The context holds only a dimension id here; Fabric's context exposes the biome itself.
     */
    public record BiomeSelectionContext(Identifier dimension) {}
    public record Spawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {}
    private static final List<Spawn> SPAWNS = new ArrayList<>();
    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {
        SPAWNS.add(new Spawn(selector, category, type, weight, min, max));
    }
    public static List<Spawn> spawnsIn(BiomeSelectionContext biome) { return SPAWNS.stream().filter(spawn -> spawn.selector().test(biome)).toList(); }
}
