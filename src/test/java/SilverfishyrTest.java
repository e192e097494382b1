import static com.ixnetix.silverfishyr.registry.ModEntities.*;
import static net.minecraft.world.entity.EntitySpawnReason.*;
import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.renderer.GeoEntityRenderer.Frame;
import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.client.render.SilverfishyrRenderer;
import com.ixnetix.silverfishyr.entity.*;
import com.ixnetix.silverfishyr.registry.*;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications.BiomeSelectionContext;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.ValueOutput;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class SilverfishyrTest {
    static final int Y = Example.FLOOR_Y + 1;
    static final DamageSource HIT = new DamageSource("generic", null, null);
    ServerLevel level = Example.cave();
    SilverfishyrEntity mob = Example.place(level, SILVERFISHYR.create(level, NATURAL), 0.5, 0.5);

    Player player(double x) { return Example.place(level, new Player(level), x, 0.5); }
    void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }
    long sounds(SoundEvent sound) { return level.sounds.stream().filter(s -> s.sound() == sound).count(); }
    Frame render() { return (Frame) EntityRenderers.create(SILVERFISHYR, null).render(mob, 0); }
    boolean spawns(EntitySpawnReason reason, int x, int y) {
        return SpawnPlacements.checkSpawnRules(SILVERFISHYR, level, reason, new BlockPos(x, y, 0), level.random);
    }
    ValueOutput save() { ValueOutput data = new ValueOutput(); mob.saveWithoutId(data); return data; }
    void load(float visibility, int cooldown, boolean openedWithSpit) {
        ValueOutput data = new ValueOutput();
        data.putFloat("CamouflageVisibility", visibility);
        data.putInt("SpitCooldown", cooldown);
        data.putBoolean("OpenedWithSpit", openedWithSpit);
        mob.load(data);
    }

    @Test
    void loadsTheMod() {
        assertSame(SILVERFISHYR, BuiltInRegistries.ENTITY_TYPE.getValue(Silverfishyr.id("silverfishyr")));
        assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(Silverfishyr.id("itch")));
        assertEquals(List.of(1F, 1.9F, 1.55F, 10, 0.25F, 4, 10), List.of(SILVERFISHYR.width, SILVERFISHYR.height, SILVERFISHYR.eyeHeight,
                SILVERFISHYR.clientTrackingRange, SILVERFISHYR_SPIT.width, SILVERFISHYR_SPIT.clientTrackingRange, SILVERFISHYR_SPIT.updateInterval));
        assertEquals(List.of(40.0, 0.3, 7.0, 16.0, 0.4), Arrays.stream(Attributes.values()).map(mob::getAttributeValue).toList());
        assertSame(SILVERFISHYR, ((SpawnEggItem) CreativeModeTabEvents.buildTab(CreativeModeTabs.SPAWN_EGGS).get(0)).getType());
        Identifier overworld = Identifier.withDefaultNamespace("overworld");
        assertEquals(List.of(5, 1, 1), BiomeModifications.spawnsIn(new BiomeSelectionContext(overworld, overworld)).stream()
                .flatMap(spawn -> List.of(spawn.weight(), spawn.min(), spawn.max()).stream()).toList());
        assertEquals(List.of(), BiomeModifications.spawnsIn(new BiomeSelectionContext(overworld, Identifier.withDefaultNamespace("the_nether"))));
    }

    @Test
    void loadsTheClient() {
        assertInstanceOf(SilverfishyrRenderer.class, EntityRenderers.create(SILVERFISHYR, null));
        assertEquals(new ItemStack(ModItems.SILVERFISHYR_SPIT), EntityRenderers.create(SILVERFISHYR_SPIT, null).render(SILVERFISHYR_SPIT.create(level, NATURAL), 0));
    }

    @Test
    void spawnsNaturallyOnlyLowOutOfSkyViewAndNotOnPeaceful() {
        // A roofed column at x 30 with floors under Y 128 and 129, and an open one at x 31 with a floor under Y 60.
        level.solidBlocks.addAll(List.of(new BlockPos(30, 127, 0), new BlockPos(30, 128, 0), new BlockPos(30, 200, 0), new BlockPos(31, 59, 0)));
        assertEquals(List.of(true, true, false, false, true, false), List.of(spawns(CHUNK_GENERATION, 0, Y), spawns(NATURAL, 30, 128),
                spawns(NATURAL, 30, 129), spawns(NATURAL, 31, 60), spawns(SPAWN_ITEM_USE, 31, 60), spawns(SPAWN_ITEM_USE, 31, 61)));
        level.difficulty = Difficulty.PEACEFUL;
        assertEquals(List.of(false, true, 1), List.of(spawns(NATURAL, 0, Y), spawns(SPAWN_ITEM_USE, 0, Y), mob.getMaxSpawnClusterSize()));
    }

    @Test
    void fadesAloneAndShowsWhenDisturbedOrWalking() {
        tick(31);
        assertEquals(0, mob.getVisibility());
        Map<String, Consumer<SilverfishyrTest>> cases = new LinkedHashMap<>();
        cases.put("damage", t -> t.mob.hurtServer(t.level, HIT, 1));
        cases.put("light 8", t -> t.level.blockLight.put(t.mob.blockPosition(), 8));
        cases.put("player at 5", t -> t.player(5.5));
        cases.put("walking", t -> t.mob.getNavigation().moveTo(9, Y, 0.5, 1));
        cases.put("-light 7", t -> t.level.blockLight.put(t.mob.blockPosition(), 7));
        cases.put("-spectator", t -> t.player(2.5).spectator = true);
        cases.put("-sky", t -> t.level.solidBlocks.removeIf(b -> b.y() > Y));
        cases.forEach((name, setup) -> {
            SilverfishyrTest test = new SilverfishyrTest();
            setup.accept(test);
            test.tick(1);
            assertEquals(name.startsWith("-") ? 29 / 30F : 1, test.mob.getVisibility(), 1E-5, name);
        });
    }

    @Test
    void calmMobStandsStillAndTargetsPlayersOnlyWhenDisturbed() {
        Player player = player(10.5);
        mob.getNavigation().moveTo(9, Y, 9, 1);
        tick(200);
        assertEquals(Arrays.asList(true, 0F, null), Arrays.asList(mob.getNavigation().isDone(), mob.yHeadRot, mob.getTarget()));
        level.blockLight.put(mob.blockPosition(), 8);
        tick(1);
        assertSame(player, mob.getTarget());
    }

    @Test
    void spitsOnceAfterHoldingStillTenTicksUnlessTheTargetLeaves() {
        player(4.5);
        tick(9);
        assertEquals(List.of(0L, 0.5), List.of(sounds(SoundEvents.LLAMA_SPIT), mob.getX()));
        tick(191);
        assertEquals(1, sounds(SoundEvents.LLAMA_SPIT));
        SilverfishyrTest test = new SilverfishyrTest();
        test.player(4.5);
        test.tick(5);
        for (int y = Y; y < Y + 3; y++) test.level.solidBlocks.add(new BlockPos(2, y, 0));
        test.tick(10);
        assertEquals(0, test.sounds(SoundEvents.LLAMA_SPIT));
    }

    @Test
    void spitHitDealsThreeAndItchFromTheOwnerThenGoes() {
        Player player = player(4.5);
        SilverfishyrSpit spit = new SilverfishyrSpit(level, mob);
        spit.shoot(1, 0, 0, 1.2F, 0);
        for (int i = 0; i < 4; i++) spit.tick();
        assertEquals(List.of(17F, 160, new DamageSource("mob_projectile", spit, mob), false), List.of(player.getHealth(),
                player.getEffect(ModEffects.ITCH).duration(), player.getLastDamageSource(), spit.isAlive()));
    }

    @Test
    void bitesWithItchOnlyAfterASpitSinceItLastCalmedDown() {
        load(1, 0, true);
        Player player = player(1.5);
        tick(9);
        assertEquals(20, player.getHealth());
        tick(11);
        assertEquals(List.of(10F, true), List.of(player.getHealth(), player.getEffect(ModEffects.ITCH).duration() > 150));
        player.setPos(30.5, Y, 0.5);
        tick(1);
        player.setPos(1.5, Y, 0.5);
        tick(40);
        assertEquals(10, player.getHealth());
    }

    @Test
    void damageRevealsFortyTicksKnocksBackLessWhenHiddenAndFreesFromBlocks() {
        load(0.4F, 0, false);
        mob.knockback(1, 1, 0);
        assertEquals(-0.21, mob.getDeltaMovement().x, 1E-6);
        mob.setPos(0.625, Y, 0.5);
        level.solidBlocks.add(new BlockPos(1, Y, 0));
        mob.hurtServer(level, HIT, 1);
        assertEquals(List.of(true, 0.2, 0.0), List.of(level.noCollision(mob),
                Math.round(Math.hypot(mob.getX() - 0.625, mob.getZ() - 0.5) * 1E6) / 1E6, mob.getDeltaMovement().horizontalDistance()));
        tick(39);
        assertEquals(List.of(1F, 1), List.of(mob.getVisibility(), save().get("ForceRevealTicks")));
    }

    @Test
    void savesAndLoadsWithDefaultsForMissingKeys() {
        load(0.25F, 34, true);
        assertEquals(Map.of("CamouflageVisibility", 0.25F, "ForceRevealTicks", 0, "SpitCooldown", 34, "OpenedWithSpit", true), save());
        mob.load(new ValueOutput());
        assertEquals(Map.of("CamouflageVisibility", 1F, "ForceRevealTicks", 0, "SpitCooldown", 0, "OpenedWithSpit", false), save());
    }

    @Test
    void makesSilverfishSounds() {
        mob.getNavigation().moveTo(9, Y, 0.5, 1);
        tick(80);
        mob.hurtServer(level, HIT, 1);
        mob.hurtServer(level, HIT, 99);
        assertEquals(List.of(1L, 1L, 1L), List.of(sounds(SoundEvents.SILVERFISH_AMBIENT), sounds(SoundEvents.SILVERFISH_HURT),
                sounds(SoundEvents.SILVERFISH_DEATH)));
        assertEquals(0.15F, level.sounds.stream().filter(s -> s.sound() == SoundEvents.SILVERFISH_STEP).findFirst().get().volume());
    }

    @Test
    void animatesDeathOverWalkOverHideOverIdleAndAttacksWhileSwinging() {
        assertEquals(Map.of("movement", "idle"), render().animations());
        load(0.4F, 0, false);
        mob.swing(null);
        assertEquals(Map.of("movement", "hide", "attack", "attack"), render().animations());
        mob.getNavigation().moveTo(9, Y, 0.5, 1);
        tick(1);
        assertEquals("walk", render().animations().get("movement"));
        mob.hurtServer(level, HIT, 99);
        assertEquals("death", render().animations().get("movement"));
    }

    @Test
    void drawsTheCamouflageStageTurnedAQuarterWithTheHeadFollowing() {
        load(0.6F, 0, false);
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr_camo_1.png"), render().texture());
        load(0, 0, false);
        mob.yHeadRot = 60;
        Frame frame = render();
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr_camo_3.png"), frame.texture());
        assertTrue(frame.pose().equals(new Matrix4f().rotateY((float) Math.toRadians(270)), 1E-5F));
        assertEquals(-Math.PI / 3, frame.bones().get("head").y, 1E-5);
    }
}
