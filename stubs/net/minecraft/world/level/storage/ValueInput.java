// Minecraft stand-in.
package net.minecraft.world.level.storage;
public interface ValueInput {
    float getFloatOr(String key, float fallback);
    int getIntOr(String key, int fallback);
    boolean getBooleanOr(String key, boolean fallback);
}
