// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;


public enum BlockState {
    AIR, STONE
}
