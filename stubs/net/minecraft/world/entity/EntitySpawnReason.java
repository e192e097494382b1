// Minecraft stand-in.
package net.minecraft.world.entity;
/**
 * Only three reasons exist here; Minecraft defines many more.
 */
public enum EntitySpawnReason { NATURAL, CHUNK_GENERATION, SPAWN_ITEM_USE }
