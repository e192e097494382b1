// The host's part: loads the mod, builds a dark cave, lets a silverfishyr meet a player, draws a frame and saves the mob.

import com.geckolib.renderer.GeoEntityRenderer.Frame;
import com.ixnetix.silverfishyr.entity.*;
import com.ixnetix.silverfishyr.registry.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueOutput;

public class Example {
    public static final int FLOOR_Y = -41;

    static {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    // A dark cave: a stone floor at FLOOR_Y and a roof four blocks above it.
    public static ServerLevel cave() {
        ServerLevel level = new ServerLevel();
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                level.solidBlocks.add(new BlockPos(x, FLOOR_Y, z));
                level.solidBlocks.add(new BlockPos(x, FLOOR_Y + 4, z));
            }
        }
        return level;
    }

    public static <T extends Entity> T place(ServerLevel level, T entity, double x, double z) {
        entity.setPos(x, FLOOR_Y + 1, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static void tickUntil(ServerLevel level, java.util.function.BooleanSupplier done) {
        int ticks = 0;
        for (; !done.getAsBoolean(); ticks++) level.tick();
        System.out.print(" after " + ticks + " ticks");
    }

    public static void main(String[] args) {
        Identifier cave = Identifier.withDefaultNamespace("dripstone_caves");
        System.out.println("Overworld spawns: " + BiomeModifications.spawnsIn(new BiomeModifications.BiomeSelectionContext(cave,
                Identifier.withDefaultNamespace("overworld"))).size());
        ServerLevel level = cave();
        System.out.println("Natural spawn in the cave allowed: " + SpawnPlacements.checkSpawnRules(ModEntities.SILVERFISHYR, level,
                EntitySpawnReason.NATURAL, new BlockPos(0, FLOOR_Y + 1, 0), level.random));
        SilverfishyrEntity mob = place(level, ModEntities.SILVERFISHYR.create(level, EntitySpawnReason.NATURAL), 0.5, 0.5);
        System.out.print("Alone in the dark, hidden");
        tickUntil(level, () -> mob.getVisibility() == 0);
        Player player = place(level, new Player(level), 4.5, 0.5);
        System.out.print("\nA player 4 blocks away: it spits");
        tickUntil(level, () -> level.entities.stream().anyMatch(e -> e instanceof SilverfishyrSpit));
        System.out.printf(", visibility %.2f%nThe spit hits", mob.getVisibility());
        tickUntil(level, () -> player.getHealth() < 20);
        System.out.printf(": health %.0f, Itch %d ticks%nIt bites", player.getHealth(), player.getEffect(ModEffects.ITCH).duration());
        tickUntil(level, () -> player.getHealth() < 17);
        System.out.printf(": health %.0f, Itch %d ticks%n", player.getHealth(), player.getEffect(ModEffects.ITCH).duration());
        Frame frame = (Frame) EntityRenderers.create(ModEntities.SILVERFISHYR, new EntityRendererProvider.Context()).render(mob, 0);
        System.out.println("Frame: " + frame.texture() + ", " + frame.animations() + ", head " + frame.bones().get("head"));
        ValueOutput saved = new ValueOutput();
        mob.saveWithoutId(saved);
        System.out.println("Saved: " + saved);
    }
}
