// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;
import java.util.function.Predicate;
public class BiomeSelectors {
    /**
     * Tests the dimension path here, not Fabric's check of overworld biomes.
     */
    public static Predicate<BiomeModifications.BiomeSelectionContext> foundInOverworld() { return biome -> biome.dimension().path().equals("overworld"); }
}
