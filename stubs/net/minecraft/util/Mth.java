// Minecraft stand-in.
package net.minecraft.util;
public class Mth {
    /**
     * Exact here; Minecraft uses a lookup table.
     */
    public static float sin(float angle) { return (float) Math.sin(angle); }
    public static float cos(float angle) { return (float) Math.cos(angle); }
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
