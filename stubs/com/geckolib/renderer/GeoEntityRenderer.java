// GeckoLib stand-in.
package com.geckolib.renderer;
import java.io.InputStreamReader;
import java.util.*;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.*;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import org.joml.*;
import org.jspecify.annotations.Nullable;
public class GeoEntityRenderer<T extends LivingEntity & GeoEntity, R extends LivingEntityRenderState> {
    public record Frame(Identifier texture, Map<String, String> animations, Matrix4f pose, BoneSnapshots bones) {}
    private DefaultedEntityGeoModel<T> model;
    public GeoEntityRenderer(EntityRendererProvider.Context context, DefaultedEntityGeoModel<T> model) { this.model = model; }
    public void addRenderData(T animatable, @Nullable Void relatedObject, R renderState, float partialTick) {}
    public void adjustRenderPose(RenderPassInfo<R> pass) { pass.poseStack().mulPose(Axis.YP.rotationDegrees(180 - pass.renderState().bodyRot)); }
    public void adjustModelBonesForRender(RenderPassInfo<R> pass, BoneSnapshots bones) {}
    /**
     * Instead of drawing, render here returns the texture, the animation chosen by each
     * controller, the pose and the bone rotations. It throws when a resource or an animation name
     * is missing.
     */
    public Frame render(T entity, float partialTick) {
        R state = (R) new LivingEntityRenderState();
        // The angles are copied without partialTick interpolation, which Minecraft applies.
        state.bodyRot = entity.yBodyRot;
        state.yRot = entity.yHeadRot - entity.yBodyRot;
        state.xRot = entity.xRot;
        addRenderData(entity, null, state, partialTick);
        Identifier texture = model.getTextureResource(state);
        read(texture);
        BoneSnapshots bones = new BoneSnapshots();
        for (JsonElement bone : read(model.file("geckolib/models", ".geo.json")).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject()
                .getAsJsonArray("bones")) bones.put(bone.getAsJsonObject().get("name").getAsString(), new Vector3f());
        Set<String> known = read(model.file("geckolib/animations", ".animation.json")).getAsJsonObject("animations").keySet();
        Map<String, String> animations = new LinkedHashMap<>();
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache()) {
            RawAnimation animation = controller.process(entity, entity.walkAnimation.speed() > 0.015F);
            if (animation != null && !known.containsAll(animation.names())) throw new IllegalStateException(animation.toString());
            if (animation != null) animations.put(controller.name(), String.join(",", animation.names()));
        }
        RenderPassInfo<R> pass = new RenderPassInfo<>(state, new PoseStack());
        adjustRenderPose(pass);
        adjustModelBonesForRender(pass, bones);
        return new Frame(texture, animations, pass.poseStack(), bones);
    }
    private static JsonObject read(Identifier id) {
        var in = Objects.requireNonNull(GeoEntityRenderer.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path()),  id.toString());
        return id.path().endsWith(".json") ? JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject() : null;
    }
}
