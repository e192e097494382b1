// GeckoLib stand-in.
package com.geckolib.animation;
import java.util.*;
public record RawAnimation(List<String> names) {
    public static RawAnimation begin() { return new RawAnimation(new ArrayList<>()); }
    public RawAnimation thenPlay(String name) { names.add(name); return this; }
    /**
     * The loop type is dropped here, unlike in GeckoLib.
     */
    public RawAnimation thenLoop(String name) { return thenPlay(name); }
    public RawAnimation thenPlayAndHold(String name) { return thenPlay(name); }
}
