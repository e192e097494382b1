// Stand-in for Minecraft's spawn reasons.
package net.minecraft.world.entity;


public enum EntitySpawnReason {
    NATURAL, CHUNK_GENERATION, SPAWN_ITEM_USE
}
