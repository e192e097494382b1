// Stand-in for GeckoLib's instance cache: the controllers its animatable registers on first use.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.manager.AnimatableManager.ControllerRegistrar;
import com.geckolib.animation.AnimationController;
import java.util.List;

public record AnimatableInstanceCache(GeoEntity animatable, List<AnimationController<?>> controllers) {
    public List<AnimationController<?>> controllers() {
        if (controllers.isEmpty()) animatable.registerControllers(new ControllerRegistrar(controllers));
        return controllers;
    }
}
