// GeckoLib stand-in.
package com.geckolib.animatable.instance;
import com.geckolib.animation.AnimationController;
/**
 * A plain list of controllers here, unlike GeckoLib's cache of animatable managers.
 */
public class AnimatableInstanceCache extends java.util.ArrayList<AnimationController<?>> {}
