// Stand-in for GeckoLib's entity renderer: one render call that runs the model, the controllers and the pose hooks.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.*;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import org.joml.*;
import org.jspecify.annotations.Nullable;

public class GeoEntityRenderer<T extends LivingEntity & GeoEntity, R extends LivingEntityRenderState> extends EntityRenderer<T, R> {
    // What a frame drew: the texture, each controller's animation, the pose and the bones' rotations.
    public record Frame(Identifier texture, Map<String, String> animations, Matrix4f pose, BoneSnapshots bones) {
    }
    private DefaultedEntityGeoModel<T> model;
    public GeoEntityRenderer(EntityRendererProvider.Context context, DefaultedEntityGeoModel<T> model) { super(context); this.model = model; }
    public void addRenderData(T animatable, @Nullable Void relatedObject, R renderState, float partialTick) {}
    public void adjustRenderPose(RenderPassInfo<R> pass) { pass.poseStack().mulPose(Axis.YP.rotationDegrees(180 - pass.renderState().bodyRot)); }
    public void adjustModelBonesForRender(RenderPassInfo<R> pass, BoneSnapshots bones) {}
    @SuppressWarnings("unchecked")
    public Frame render(T entity, float partialTick) {
        R state = (R) new LivingEntityRenderState();
        state.bodyRot = entity.yBodyRot;
        state.yRot = entity.yHeadRot - entity.yBodyRot;
        state.xRot = entity.xRot;
        addRenderData(entity, null, state, partialTick);
        Identifier texture = model.getTextureResource(state);
        Objects.requireNonNull(GeoEntityRenderer.class.getResource(path(texture)), "Missing " + texture);
        BoneSnapshots bones = new BoneSnapshots();
        json(model.model).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")
                .forEach(bone -> bones.put(bone.getAsJsonObject().get("name").getAsString(), new Vector3f()));
        Set<String> known = json(model.animation).getAsJsonObject("animations").keySet();
        Map<String, String> animations = new LinkedHashMap<>();
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers()) {
            RawAnimation animation = controller.process(entity, entity.walkAnimation.speed() > 0.015F);
            if (animation == null) continue;
            if (!known.containsAll(animation.names())) throw new IllegalStateException("No animation " + animation);
            animations.put(controller.name(), String.join(",", animation.names()));
        }
        RenderPassInfo<R> pass = new RenderPassInfo<>(state, new PoseStack());
        adjustRenderPose(pass);
        adjustModelBonesForRender(pass, bones);
        return new Frame(texture, animations, pass.poseStack(), bones);
    }
    private static String path(Identifier id) { return "/assets/" + id.namespace() + "/" + id.path(); }
    private static JsonObject json(Identifier id) {
        try (Reader reader = new InputStreamReader(GeoEntityRenderer.class.getResourceAsStream(path(id)))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
