// Stand-in for GeckoLib's instance cache.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.manager.AnimatableManager.ControllerRegistrar;
import com.geckolib.animation.AnimationController;
import java.util.*;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private List<AnimationController<?>> controllers;
    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }
    public List<AnimationController<?>> controllers() {
        if (controllers == null) this.animatable.registerControllers(new ControllerRegistrar(controllers = new ArrayList<>()));
        return controllers;
    }
}
