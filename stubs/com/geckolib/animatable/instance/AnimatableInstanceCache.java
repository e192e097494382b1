// Stand-in for GeckoLib.
package com.geckolib.animatable.instance;
import java.util.List;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.manager.AnimatableManager.ControllerRegistrar;
import com.geckolib.animation.AnimationController;

public record AnimatableInstanceCache(GeoEntity animatable, List<AnimationController<?>> controllers) {
    public List<AnimationController<?>> controllers() {
        if (controllers.isEmpty()) animatable.registerControllers(new ControllerRegistrar(controllers));
        return controllers;
    }
}
