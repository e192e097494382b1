/*
 * JUnit tests that drive the mod through the level that Example builds. Each test gets a fresh
 * cave and one naturally created silverfishyr centred on the block at x 0, z 0, because the
 * instance fields are initialised again for every test. A test then adds players, blocks, light or
 * damage, ticks the level and checks the result. Helpers cover the recurring steps: placing
 * players, ticking, reading played sounds, rendering a frame, checking spawn rules and forcing the
 * camouflage visibility. Static state, such as the registries and the spawn and tab lists filled
 * when the mod loads, is shared by all tests.
 */
import static com.ixnetix.silverfishyr.registry.ModEntities.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.entity.EntitySpawnReason.*;
import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.renderer.GeoEntityRenderer.Frame;
import com.ixnetix.silverfishyr.client.render.*;
import com.ixnetix.silverfishyr.entity.*;
import com.ixnetix.silverfishyr.registry.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.api.Test;

class SilverfishyrTest {
    /**
     * The height where entities stand, one above the floor layer, which is y -40.
     */
    static final int Y = Example.FLOOR_Y + 1;
    static final DamageSource HIT = new DamageSource(null, null);
    ServerLevel level = Example.cave();
    SilverfishyrEntity mob = Example.place(level, SILVERFISHYR.create(level, NATURAL), 0.5, 0.5);

    /**
     * Players stand in the mob's row at z 0.5, so player(4.5) is exactly four blocks away along x.
     */
    Player player(double x) { return Example.place(level, new Player(level), x, 0.5); }
    void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }
    /**
     * Gives the sound events in the order the level recorded them, so list equality also checks
     * order and that no other sounds were played.
     */
    List<?> played() { return level.sounds.stream().map(s -> s.sound()).toList(); }
    Frame render() { return ((SilverfishyrRenderer) EntityRenderers.create(SILVERFISHYR, null)).render(mob, 0); }
    boolean spawns(net.minecraft.world.entity.EntitySpawnReason reason, int x, int y) { return SILVERFISHYR.checkSpawnRules(level, reason, new BlockPos(x, y, 0), null); }
    /**
     * Writes the same key that saveWithoutId writes and loads it, so visibility can be set
     * directly without waiting for ticks.
     */
    void hide(float visibility) { ValueOutput data = new ValueOutput(); data.putFloat("CamouflageVisibility", visibility); mob.load(data); }
    /**
     * Sums the weights of every registered spawn whose selector accepts that dimension;
     * loadsTheMod expects 5 for the overworld and 0 for the nether.
     */
    int spawnWeight(String dimension) {
        var biome = new BiomeModifications.BiomeSelectionContext(Identifier.withDefaultNamespace(dimension));
        return BiomeModifications.spawnsIn(biome).stream().mapToInt(spawn -> spawn.weight()).sum();
    }

    @Test
    void loadsTheMod() {
        assertEquals(List.of(SILVERFISHYR, 40F, 5, 0), List.of(BuiltInRegistries.ENTITY_TYPE.getValue(SILVERFISHYR_KEY.location()),
                mob.getHealth(), spawnWeight("overworld"), spawnWeight("the_nether")));
        assertSame(SILVERFISHYR, ((SpawnEggItem) CreativeModeTabEvents.buildTab(CreativeModeTabs.SPAWN_EGGS).get(0)).getType());
    }

    @Test
    void loadsTheClient() {
        var spit = (ThrownItemRenderer<SilverfishyrSpit>) EntityRenderers.create(SILVERFISHYR_SPIT, null);
        assertEquals(new ItemStack(ModItems.SILVERFISHYR_SPIT), spit.render(SILVERFISHYR_SPIT.create(level, NATURAL), 0));
    }

    @Test
    void spawnRules() {
        level.solidBlocks.addAll(List.of(new BlockPos(9, 127, 0), new BlockPos(9, 128, 0), new BlockPos(9, 200, 0), new BlockPos(30, 0, 0)));
        // The blocks under (9, 128) and (9, 129) differ only in height, so this pair places the
        // natural spawn limit between y 128 and 129. (30, 1) lies outside the roofed cave: natural
        // spawning fails there, but using a spawn egg still passes.
        assertEquals(List.of(true, true, false, false, true), List.of(spawns(NATURAL, 0, Y), spawns(NATURAL, 9, 128), spawns(NATURAL, 9, 129),
                spawns(NATURAL, 30, 1), spawns(SPAWN_ITEM_USE, 30, 1)));
        level.difficulty = net.minecraft.world.Difficulty.PEACEFUL;
        assertTrue(!spawns(NATURAL, 0, Y) && mob.getMaxSpawnClusterSize() == 1);
    }

    @Test
    void camouflage() {
        // Thirty ticks alone bring visibility to 0. A spectator five blocks away leaves it there,
        // and one tick next to a normal player four blocks away raises it by 1/30.
        tick(30);
        player(5.5).spectator = true;
        tick(1);
        assertEquals(0, mob.getVisibility());
        player(4.5);
        tick(1);
        assertEquals(1 / 30F, mob.getVisibility(), 1E-6);
    }

    @Test
    void calm() {
        Player player = player(10.5);
        // The navigation order alone must not carry the mob past x 1 or give it a target. One tick
        // after block light 8 is set at its position, it targets the player ten blocks away.
        mob.getNavigation().moveTo(9, Y, 9, 1);
        tick(200);
        assertTrue(mob.getNavigation().isDone() && mob.getX() < 1 && mob.getTarget() == null);
        level.blockLight.put(mob.blockPosition(), 8);
        tick(1);
        assertSame(player, mob.getTarget());
    }

    @Test
    void spit() {
        player(4.5);
        tick(9);
        assertEquals(List.of(), played());
        tick(200);
        // Nothing is played in the first 9 ticks, and over the next 200 ticks exactly one spit
        // sound is heard.
        assertEquals(1, Collections.frequency(played(), LLAMA_SPIT));
        // A second instance builds its own cave and mob from the field initialisers, so the walled
        // case leaves the first level untouched.
        SilverfishyrTest walled = new SilverfishyrTest();
        walled.player(4.5);
        walled.tick(5);
        // This block stands between the mob at x 0.5 and the player at x 4.5, one block above
        // standing height. It is placed five ticks in, and no spit may follow in the next nine.
        walled.level.solidBlocks.add(new BlockPos(2, Y + 1, 0));
        walled.tick(9);
        assertFalse(walled.played().contains(LLAMA_SPIT));
    }

    @Test
    void spitHit() {
        Player player = player(4.5);
        SilverfishyrSpit spit = new SilverfishyrSpit(level, mob);
        spit.shoot(1, 0, 0, 1.2F, 0);
        // Ticking only the spit, not the level, isolates the hit. The expected result is health
        // 17, a 160-tick itch, the mob as causing entity and the spit removed.
        for (int i = 0; i < 4; i++) spit.tick();
        assertEquals(List.of(17F, 160, mob, false), List.of(player.getHealth(), player.getEffect(ModEffects.ITCH).duration(),
                player.getLastDamageSource().causingEntity(), spit.isAlive()));
    }

    @Test
    void melee() {
        Player player = player(1.5);
        tick(20);
        assertTrue(player.getHealth() == 10 && player.getEffect(ModEffects.ITCH).duration() > 150);
        // Taking the player thirty blocks away for one tick and bringing it back must not lead to
        // more damage within the next 40 ticks.
        player.setPos(30.5, Y, 0.5);
        tick(1);
        player.setPos(1.5, Y, 0.5);
        tick(40);
        assertEquals(10, player.getHealth());
    }

    @Test
    void takingDamage() {
        hide(0.4F);
        mob.knockback(1, 1, 0);
        assertEquals(-0.21, mob.getDeltaMovement().x, 1E-6);
        // Set against a solid block at x 1, the hurt mob must end with no collision and no x
        // motion. Within 39 more ticks it must be fully visible again.
        mob.setPos(0.625, Y, 0.5);
        level.solidBlocks.add(new BlockPos(1, Y, 0));
        mob.hurtServer(level, HIT, 1);
        assertTrue(level.noCollision(mob) && mob.getDeltaMovement().x == 0);
        tick(39);
        assertEquals(1, mob.getVisibility());
    }

    @Test
    void saveAndLoad() {
        hide(0.5F);
        ValueOutput saved = new ValueOutput();
        mob.saveWithoutId(saved);
        // Map equality means these four keys are the only ones saved. Loading an empty output then
        // gives full visibility, 1.
        assertEquals(Map.of("CamouflageVisibility", 0.5F, "ForceRevealTicks", 0, "SpitCooldown", 0, "OpenedWithSpit", false), saved);
        mob.load(new ValueOutput());
        assertEquals(1, mob.getVisibility());
    }

    @Test
    void sounds() {
        mob.getNavigation().moveTo(9, Y, 0.5, 1);
        tick(80);
        mob.hurtServer(level, HIT, 1);
        mob.hurtServer(level, HIT, 99);
        // The lethal 99-point hit plays only the death sound, and the first sound, a step, is
        // played at volume 0.15.
        assertEquals(List.of(SILVERFISH_STEP, SILVERFISH_AMBIENT, SILVERFISH_HURT, SILVERFISH_DEATH), played());
        assertEquals(0.15F, level.sounds.get(0).volume());
    }

    @Test
    void animation() {
        // The renderer throws if a chosen animation name is missing from the animation file, so
        // these checks also prove the names exist in the assets.
        assertEquals(Map.of("movement", "idle"), render().animations());
        hide(0.4F);
        mob.swing(null);
        assertEquals(Map.of("movement", "hide", "attack", "attack"), render().animations());
        mob.getNavigation().moveTo(9, Y, 0.5, 1);
        tick(1);
        assertEquals("walk", render().animations().get("movement"));
        mob.hurtServer(level, HIT, 99);
        assertEquals("death", render().animations().get("movement"));
    }

    @Test
    void rendering() {
        hide(0);
        mob.yHeadRot = 60;
        Frame frame = render();
        // With visibility 0, the texture is the last camouflage stage. The head bone y of -π/3 is
        // minus the 60 degrees of head turn, in radians.
        assertTrue(frame.texture().path().endsWith("_camo_3.png") && Math.round(frame.pose().m20()) == -1);
        assertEquals(-Math.PI / 3, frame.bones().get("head").y, 1E-6);
        // A render state with no ticket data must still resolve to a path ending in r.png, as the
        // plain silverfishyr.png does.
        assertTrue(new SilverfishyrModel().getTextureResource(new LivingEntityRenderState()).path().endsWith("r.png"));
    }
}
