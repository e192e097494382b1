// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.HashMap;
/**
 * One map serves as both output and input here, unlike Minecraft.
 */
public class ValueOutput extends HashMap<String, Object> implements ValueInput {
    public void putFloat(String key, float value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public float getFloatOr(String key, float fallback) { return (Float) getOrDefault(key, fallback); }
    public int getIntOr(String key, int fallback) { return (Integer) getOrDefault(key, fallback); }
    public boolean getBooleanOr(String key, boolean fallback) { return (Boolean) getOrDefault(key, fallback); }
}
