/*
 * Draws the mob through GeckoLib. On each frame, addRenderData asks CamouflageTextures for a
 * texture for the entity and stores it in the render state under TEXTURE_TICKET, and
 * SilverfishyrModel reads it back when it picks its texture. The pose gets an extra quarter turn,
 * and only the head bone is adjusted before drawing.
 */
package com.ixnetix.silverfishyr.client.render;

import com.geckolib.constant.DefaultAnimations;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

import org.jspecify.annotations.Nullable;

public class SilverfishyrRenderer extends GeoEntityRenderer<SilverfishyrEntity, LivingEntityRenderState> {
    public SilverfishyrRenderer(EntityRendererProvider.Context context) {
        super(context, new SilverfishyrModel());
    }

    @Override
    public void addRenderData(SilverfishyrEntity animatable, @Nullable Void relatedObject,
            LivingEntityRenderState renderState, float partialTick) {
        // The model only sees the render state, not the entity, so the per-entity texture has to
        // travel inside the render state.
        renderState.addGeckolibData(CamouflageTextures.TEXTURE_TICKET, CamouflageTextures.textureFor(animatable));
    }

    @Override
    public void adjustRenderPose(RenderPassInfo<LivingEntityRenderState> pass) {
        super.adjustRenderPose(pass);
        // Applied after the parent's pose adjustments, so the 90-degree turn about the vertical
        // axis stacks on top of the standard orientation.
        pass.poseStack().mulPose(Axis.YP.rotationDegrees(90));
    }

    @Override
    public void adjustModelBonesForRender(RenderPassInfo<LivingEntityRenderState> pass, BoneSnapshots bones) {
        // Does not call the parent method; the only bone change is turning the bone named "head"
        // to follow the entity's look direction.
        DefaultAnimations.hardcodedHeadRotation(pass, bones, "head");
    }
}
