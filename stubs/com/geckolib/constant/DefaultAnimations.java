// GeckoLib stand-in.
package com.geckolib.constant;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.*;
import com.geckolib.renderer.base.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
public class DefaultAnimations {
    public static <T extends LivingEntity & GeoEntity> AnimationController<T> genericAttackAnimation(RawAnimation attack) {
        return new AnimationController<>("attack", 0, state -> state.animatable().swinging ? state.setAndContinue(attack) : AnimationController.PlayState.STOP);
    }
    public static void hardcodedHeadRotation(RenderPassInfo<? extends LivingEntityRenderState> pass, BoneSnapshots bones, String name) {
        bones.computeIfPresent(name, (bone, rotation) -> rotation.set(Math.toRadians(-pass.renderState().xRot), Math.toRadians(-pass.renderState().yRot), 0));
    }
}
