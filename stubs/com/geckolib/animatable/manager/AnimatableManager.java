// Stand-in for GeckoLib's animatable manager.
package com.geckolib.animatable.manager;

import com.geckolib.animation.AnimationController;
import java.util.List;

public final class AnimatableManager {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public void add(AnimationController<?>... added) { this.controllers.addAll(List.of(added)); }
    }
}
