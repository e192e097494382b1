// The host: loads the mod, runs a silverfishyr and a player in a dark cave, draws and saves it.

import com.geckolib.renderer.GeoEntityRenderer;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;
import com.ixnetix.silverfishyr.registry.*;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Shared setup for main and the tests. FLOOR_Y is a compile-time constant, so reading it does not
 * run the static block; calling cave or place does, and that loads the mod first.
 */
public class Example {
    /**
     * Entities stand at FLOOR_Y + 1 (y -40) and the roof is at FLOOR_Y + 4 (y -37), leaving three
     * air blocks between them.
     */
    public static final int FLOOR_Y = -41;

    static {
        // Runs every "main" entrypoint listed in the fabric.mod.json files on the class path, then
        // every "client" one.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    // A dark cave, roofed four blocks above its floor.
    public static ServerLevel cave() {
        ServerLevel level = new ServerLevel();
        // Covers x and z from -24 to 24, a 49 by 49 square of floor with a matching roof.
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) level.solidBlocks.addAll(List.of(new BlockPos(x, FLOOR_Y, z), new BlockPos(x, FLOOR_Y + 4, z)));
        }
        return level;
    }

    /**
     * Sets the entity one block above the floor layer and adds it to the level; it returns the
     * same entity so calls can chain.
     */
    public static <T extends Entity> T place(ServerLevel level, T entity, double x, double z) {
        entity.setPos(x, FLOOR_Y + 1, z);
        level.addFreshEntity(entity);
        return entity;
    }

    public static void main(String[] args) {
        ServerLevel level = cave();
        System.out.println("Spawns: " + ModEntities.SILVERFISHYR.checkSpawnRules(level, EntitySpawnReason.NATURAL, new BlockPos(0, FLOOR_Y + 1, 0), null));
        SilverfishyrEntity mob = place(level, ModEntities.SILVERFISHYR.create(level, EntitySpawnReason.NATURAL), 0.5, 0.5);
        Player player = new Player(level);
        for (int tick = 1; tick <= 60; tick++) {
            // The player arrives only at tick 31, so the first 30 ticks show the mob alone and the
            // rest show it four blocks from a player.
            if (tick == 31) place(level, player, 4.5, 0.5);
            level.tick();
            System.out.printf("tick %d: visibility %.2f, player health %.0f, %s%n", tick, mob.getVisibility(), player.getHealth(), player.getEffect(ModEffects.ITCH));
        }
        var frame = ((GeoEntityRenderer<SilverfishyrEntity, ?>) EntityRenderers.create(ModEntities.SILVERFISHYR, null)).render(mob, 0);
        ValueOutput saved = new ValueOutput();
        mob.saveWithoutId(saved);
        System.out.println("Frame: " + frame.texture().path() + " " + frame.animations() + ", head " + frame.bones().get("head") + "\nSaved: " + saved);
    }
}
