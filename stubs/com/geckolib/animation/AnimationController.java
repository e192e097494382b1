// GeckoLib stand-in.
package com.geckolib.animation;
import java.util.function.Function;
import com.geckolib.animatable.GeoEntity;
public record AnimationController<T extends GeoEntity>(String name, int transitionTicks, Function<State<T>, PlayState> handler) {
    /**
     * PlayState carries the chosen animation here; GeckoLib's PlayState is a CONTINUE/STOP enum.
     */
    public record PlayState(RawAnimation animation) { public static final PlayState STOP = new PlayState(null); }
    public record State<T>(T animatable, boolean isMoving) {
        public PlayState setAndContinue(RawAnimation animation) { return new PlayState(animation); }
    }
    public RawAnimation process(GeoEntity animatable, boolean moving) { return handler.apply(new State<>((T) animatable, moving)).animation(); }
}
