// GeckoLib stand-in.
package com.geckolib.animatable.instance;
import java.util.List;
import com.geckolib.animation.AnimationController;
public record AnimatableInstanceCache(List<AnimationController<?>> controllers) {}
