// GeckoLib stand-in.
package com.geckolib.util;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager.ControllerRegistrar;
public class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoEntity animatable) {
        AnimatableInstanceCache cache = new AnimatableInstanceCache();
        // Controllers register at once here, not lazily as in GeckoLib.
        animatable.registerControllers(new ControllerRegistrar(cache));
        return cache;
    }
}
