// Stand-in for GeckoLib's animation controller.
package com.geckolib.animation;

import com.geckolib.animatable.GeoEntity;
import java.util.function.Function;

public record AnimationController<T extends GeoEntity>(String name, int transitionTicks,
        Function<AnimationController.State<T>, AnimationController.PlayState> handler) {
    public record PlayState(RawAnimation animation) {
        public static final PlayState STOP = new PlayState(null);
    }
    public record State<T>(T animatable, boolean isMoving) {
        public PlayState setAndContinue(RawAnimation animation) { return new PlayState(animation); }
    }
    @SuppressWarnings("unchecked")
    public RawAnimation process(GeoEntity animatable, boolean moving) {
        return this.handler.apply(new State<>((T) animatable, moving)).animation();
    }
}
