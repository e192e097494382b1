// GeckoLib stand-in.
package com.geckolib.animatable.manager;
import java.util.List;
import com.geckolib.animation.AnimationController;
public class AnimatableManager {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public void add(AnimationController<?>... added) { controllers.addAll(List.of(added)); }
    }
}
