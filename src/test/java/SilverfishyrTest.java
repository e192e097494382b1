import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.renderer.GeoEntityRenderer.Frame;
import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.client.render.*;
import com.ixnetix.silverfishyr.entity.*;
import com.ixnetix.silverfishyr.registry.*;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class SilverfishyrTest {
    static final int Y = Example.FLOOR_Y + 1;
    static final float STEP = 1 / 30F;
    final ServerLevel level = Example.cave();
    final SilverfishyrEntity mob = Example.place(level, ModEntities.SILVERFISHYR.create(level, EntitySpawnReason.NATURAL), 0.5, 0.5);

    Player player(double x) { return Example.place(level, new Player(level), x, 0.5); }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }

    void load(float visibility, int cooldown, boolean openedWithSpit) {
        ValueOutput data = new ValueOutput();
        data.putFloat("CamouflageVisibility", visibility);
        data.putInt("SpitCooldown", cooldown);
        data.putBoolean("OpenedWithSpit", openedWithSpit);
        mob.load(data);
    }

    ValueOutput save(SilverfishyrEntity entity) {
        ValueOutput data = new ValueOutput();
        entity.saveWithoutId(data);
        return data;
    }

    long sounds(SoundEvent sound) { return level.sounds.stream().filter(s -> s.sound() == sound).count(); }

    Frame render() { return (Frame) EntityRenderers.create(ModEntities.SILVERFISHYR, new EntityRendererProvider.Context()).render(mob, 0); }

    boolean spawns(EntitySpawnReason reason, int x, int y) {
        return SpawnPlacements.checkSpawnRules(ModEntities.SILVERFISHYR, level, reason, new BlockPos(x, y, 0), level.random);
    }

    @Test
    void modRegistersEffectMobSpitItemsTabAndOverworldSpawn() {
        assertEquals(MobEffectCategory.HARMFUL, BuiltInRegistries.MOB_EFFECT.getValue(Silverfishyr.id("itch")).getCategory());
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Silverfishyr.id("silverfishyr"));
        EntityType<?> spit = BuiltInRegistries.ENTITY_TYPE.getValue(Silverfishyr.id("silverfishyr_spit"));
        assertEquals(List.of(MobCategory.MONSTER, 1F, 1.9F, 1.55F, 10), List.of(type.category, type.width, type.height, type.eyeHeight,
                type.clientTrackingRange));
        assertEquals(List.of(MobCategory.MISC, 0.25F, 0.25F, 4, 10), List.of(spit.category, spit.width, spit.height,
                spit.clientTrackingRange, spit.updateInterval));
        assertEquals(List.of(40.0, 0.3, 7.0, 16.0, 0.4), Arrays.stream(Attributes.values()).map(mob::getAttributeValue).toList());
        SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.getValue(Silverfishyr.id("silverfishyr_spawn_egg"));
        assertSame(type, egg.getType());
        assertSame(ModItems.SILVERFISHYR_SPIT, BuiltInRegistries.ITEM.getValue(Silverfishyr.id("silverfishyr_spit")));
        assertEquals(List.of(egg), CreativeModeTabEvents.buildTab(CreativeModeTabs.SPAWN_EGGS));
        Identifier overworld = Identifier.withDefaultNamespace("overworld");
        Spawn spawn = BiomeModifications.spawnsIn(new BiomeSelectionContext(Identifier.withDefaultNamespace("lush_caves"), overworld)).get(0);
        assertEquals(new Spawn(spawn.selector(), MobCategory.MONSTER, type, 5, 1, 1), spawn);
        assertEquals(List.of(), BiomeModifications.spawnsIn(new BiomeSelectionContext(overworld, Identifier.withDefaultNamespace("the_nether"))));
    }

    @Test
    void clientRendersTheMobWithGeckoLibAndTheSpitAsItsItem() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        assertInstanceOf(SilverfishyrRenderer.class, EntityRenderers.create(ModEntities.SILVERFISHYR, context));
        SilverfishyrSpit spit = ModEntities.SILVERFISHYR_SPIT.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        assertEquals(new ItemStack(ModItems.SILVERFISHYR_SPIT), EntityRenderers.create(ModEntities.SILVERFISHYR_SPIT, context).render(spit, 0));
    }

    @Test
    void spawnsNaturallyOnlyInLowDarkCavesOutsidePeaceful() {
        SpawnPlacements.Data data = SpawnPlacements.DATA.get(ModEntities.SILVERFISHYR);
        assertEquals(List.of(SpawnPlacementTypes.ON_GROUND, net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES),
                List.of(data.placement(), data.heightmap()));
        assertEquals(1, mob.getMaxSpawnClusterSize());
        assertTrue(spawns(EntitySpawnReason.NATURAL, 0, Y) && spawns(EntitySpawnReason.CHUNK_GENERATION, 0, Y));
        // Columns outside the cave: a floor under each spot, and a roof above all but the last.
        for (int y : new int[] {128, 129, 50}) level.solidBlocks.add(new BlockPos(y, y - 1, 0));
        level.solidBlocks.addAll(List.of(new BlockPos(128, 200, 0), new BlockPos(129, 200, 0)));
        assertTrue(spawns(EntitySpawnReason.NATURAL, 128, 128));
        assertFalse(spawns(EntitySpawnReason.NATURAL, 129, 129));
        assertFalse(spawns(EntitySpawnReason.NATURAL, 50, 50));
        assertTrue(spawns(EntitySpawnReason.SPAWN_ITEM_USE, 50, 50));
        assertFalse(spawns(EntitySpawnReason.SPAWN_ITEM_USE, 50, 60));
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(spawns(EntitySpawnReason.NATURAL, 0, Y));
        assertTrue(spawns(EntitySpawnReason.SPAWN_ITEM_USE, 0, Y));
    }

    @Test
    void fadesAThirtiethATickAloneAndReturnsWhenAPlayerComes() {
        tick(1);
        assertEquals(1 - STEP, mob.getVisibility(), 1E-5);
        tick(30);
        assertEquals(0, mob.getVisibility());
        player(3.5);
        tick(1);
        assertEquals(STEP, mob.getVisibility(), 1E-5);
    }

    @Test
    void disturbedByTargetDamageBlockLightNearPlayerOrWalking() {
        Map<String, Consumer<SilverfishyrTest>> cases = new LinkedHashMap<>();
        cases.put("live target", t -> t.mob.setTarget(t.player(12.5)));
        cases.put("damage", t -> t.mob.hurtServer(t.level, t.mob.damageSources().mobAttack(t.player(30.5)), 1));
        cases.put("block light 8", t -> t.level.blockLight.put(t.mob.blockPosition(), 8));
        cases.put("player at 5", t -> t.player(5.5));
        cases.put("walking", t -> t.mob.getNavigation().moveTo(10, Y, 0.5, 1));
        cases.put("!dead target", t -> { t.mob.setTarget(t.player(12.5)); t.mob.getTarget().hurtServer(t.level, new DamageSource("generic", null, null), 99); });
        cases.put("!block light 7", t -> t.level.blockLight.put(t.mob.blockPosition(), 7));
        cases.put("!player at 6", t -> t.player(6.5));
        cases.put("!spectator", t -> t.player(2.5).spectator = true);
        cases.put("!sky light", t -> t.level.solidBlocks.removeIf(b -> b.y() > Y));
        cases.forEach((name, setup) -> {
            SilverfishyrTest test = new SilverfishyrTest();
            test.load(0.5F, 0, false);
            setup.accept(test);
            test.tick(1);
            assertEquals(!name.startsWith("!"), test.mob.getVisibility() > 0.5F, name);
        });
    }

    @Test
    void calmMobStandsStillAndTargetsOnlyItsAttacker() {
        Player player = player(10.5);
        mob.getNavigation().moveTo(10, Y, 10, 1);
        tick(200);
        assertTrue(mob.getNavigation().isDone());
        assertEquals(Arrays.asList(0F, null), Arrays.asList(mob.yHeadRot, mob.getTarget()));
        SilverfishyrEntity attacker = Example.place(level, ModEntities.SILVERFISHYR.create(level, EntitySpawnReason.NATURAL), 0.5, 8.5);
        mob.hurtServer(level, mob.damageSources().mobAttack(attacker), 1);
        tick(1);
        assertSame(attacker, mob.getTarget());
        attacker.discard();
        level.blockLight.put(mob.blockPosition(), 8);
        tick(2);
        assertSame(player, mob.getTarget());
    }

    @Test
    void spitsOnceAfterStandingStillForTenTicks() {
        player(4.5);
        tick(9);
        assertEquals(List.of(0L, 0.5), List.of(sounds(SoundEvents.LLAMA_SPIT), mob.getX()));
        tick(1);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof SilverfishyrSpit) && mob.swinging);
        tick(190);
        assertEquals(1, sounds(SoundEvents.LLAMA_SPIT));
    }

    @Test
    void windupStopsWhenTheTargetLeavesSightOrRange() {
        for (int leave = 0; leave < 2; leave++) {
            SilverfishyrTest test = new SilverfishyrTest();
            Player player = test.player(4.5);
            test.tick(5);
            if (leave == 0) player.setPos(20.5, Y, 0.5);
            else for (int y = Y; y < Y + 3; y++) test.level.solidBlocks.add(new BlockPos(2, y, 0));
            test.tick(10);
            assertEquals(0, test.sounds(SoundEvents.LLAMA_SPIT));
        }
    }

    @Test
    void spitHitDealsThreeDamageAndItchThenIsRemoved() {
        Player player = player(4.5);
        SilverfishyrSpit spit = new SilverfishyrSpit(level, mob);
        spit.shoot(1, 0, 0, 1.2F, 0);
        for (int i = 0; i < 4; i++) spit.tick();
        assertEquals(17, player.getHealth());
        assertEquals(SilverfishyrSpit.ITCH_TICKS, player.getEffect(ModEffects.ITCH).duration());
        assertEquals(List.of("mob_projectile", spit, mob), List.of(player.getLastDamageSource().type(),
                player.getLastDamageSource().directEntity(), player.getLastDamageSource().causingEntity()));
        assertTrue(spit.isRemoved());
    }

    @Test
    void meleeBitesAfterTheSpitWithItch() {
        Player player = player(2.5);
        tick(10);
        assertEquals(20, player.getHealth());
        tick(10);
        assertEquals(10, player.getHealth());
        assertTrue(player.getEffect(ModEffects.ITCH).duration() > 150);
    }

    @Test
    void meleeWaitsForASpitSinceTheMobLastCalmedDown() {
        load(1, 0, true);
        Player player = player(1.5);
        tick(9);
        assertEquals(20, player.getHealth());
        player.setPos(30.5, Y, 0.5);
        load(1, 200, true);
        tick(1);
        assertEquals(false, save(mob).get("OpenedWithSpit"));
        player.setPos(1.5, Y, 0.5);
        tick(40);
        assertEquals(20, player.getHealth());
        load(1, 200, true);
        tick(30);
        assertEquals(13, player.getHealth());
    }

    @Test
    void damageRevealsForFortyTicksAndDampensKnockbackWhileHidden() {
        load(0.5F, 0, false);
        mob.hurtServer(level, mob.damageSources().mobAttack(Example.place(level, new Player(level), 30.5, 0.5)), 1);
        tick(39);
        assertEquals(1, mob.getVisibility());
        tick(1);
        assertEquals(1 - STEP, mob.getVisibility(), 1E-5);
        mob.setDeltaMovement(Vec3.ZERO);
        mob.knockback(1, 1, 0);
        assertEquals(-0.6, mob.getDeltaMovement().x, 1E-6);
        load(0.4F, 0, false);
        mob.setDeltaMovement(Vec3.ZERO);
        mob.knockback(1, 1, 0);
        assertEquals(-0.21, mob.getDeltaMovement().x, 1E-6);
    }

    @Test
    void hurtMobStepsToTheNearestFreeSpotAndDropsSidewaysMotion() {
        mob.setPos(0.625, Y, 0.5);
        level.solidBlocks.add(new BlockPos(1, Y, 0));
        mob.setDeltaMovement(0.3, 0, 0.3);
        mob.hurtServer(level, new DamageSource("generic", null, null), 1);
        assertTrue(level.noCollision(mob));
        assertEquals(0.2, mob.position().subtract(new Vec3(0.625, Y, 0.5)).length(), 1E-6);
        assertEquals(0, mob.getDeltaMovement().x, 1E-9);
    }

    @Test
    void savesAndLoadsItsStateWithDefaultsForMissingKeys() {
        load(0.25F, 34, true);
        ValueOutput saved = save(mob);
        assertEquals(Map.of("CamouflageVisibility", 0.25F, "ForceRevealTicks", 0, "SpitCooldown", 34, "OpenedWithSpit", true), saved);
        SilverfishyrEntity copy = ModEntities.SILVERFISHYR.create(level, EntitySpawnReason.NATURAL);
        copy.load(saved);
        assertEquals(saved, save(copy));
        copy.load(new ValueOutput());
        assertEquals(Map.of("CamouflageVisibility", 1F, "ForceRevealTicks", 0, "SpitCooldown", 0, "OpenedWithSpit", false), save(copy));
    }

    @Test
    void makesSilverfishSounds() {
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.blockLight.put(new BlockPos(x, Y, z), 8);
        mob.getNavigation().moveTo(20, Y, 0.5, 1);
        tick(80);
        mob.hurtServer(level, mob.damageSources().mobAttack(mob), 1);
        mob.hurtServer(level, mob.damageSources().mobAttack(mob), 99);
        assertEquals(List.of(1L, 1L, 1L), List.of(sounds(SoundEvents.SILVERFISH_AMBIENT), sounds(SoundEvents.SILVERFISH_HURT),
                sounds(SoundEvents.SILVERFISH_DEATH)));
        assertTrue(level.sounds.contains(new PlayedSound(mob, SoundEvents.SILVERFISH_STEP, 0.15F)));
    }

    @Test
    void animatesDeathOverWalkOverHideOverIdleAndAttacksWhileSwinging() {
        assertEquals(Map.of("movement", "idle"), render().animations());
        load(0.4F, 0, false);
        assertEquals(Map.of("movement", "hide"), render().animations());
        mob.swing(null);
        assertEquals(Map.of("movement", "hide", "attack", "attack"), render().animations());
        level.blockLight.put(mob.blockPosition(), 8);
        mob.getNavigation().moveTo(10, Y, 0.5, 1);
        tick(1);
        assertEquals("walk", render().animations().get("movement"));
        mob.hurtServer(level, mob.damageSources().mobAttack(mob), 99);
        assertEquals("death", render().animations().get("movement"));
    }

    @Test
    void drawsTheCamouflageTextureTurnedAQuarterWithTheHeadFollowing() {
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr.png"), render().texture());
        load(0.6F, 0, false);
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr_camo_1.png"), render().texture());
        load(0, 0, false);
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr_camo_3.png"), render().texture());
        assertEquals(Silverfishyr.id("textures/entity/silverfishyr.png"), new SilverfishyrModel().getTextureResource(new LivingEntityRenderState()));
        mob.yBodyRot = 30;
        mob.yHeadRot = 50;
        mob.xRot = 10;
        Frame frame = render();
        assertTrue(frame.pose().equals(new Matrix4f().rotateY((float) Math.toRadians(150 + 90)), 1E-5F));
        assertTrue(frame.bones().get("head").equals(new Vector3f((float) Math.toRadians(-10), (float) Math.toRadians(-20), 0), 1E-5F));
    }
}
