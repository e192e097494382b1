// Stand-in for Minecraft's difficulty.
package net.minecraft.world;


public enum Difficulty {
    PEACEFUL, NORMAL
}
