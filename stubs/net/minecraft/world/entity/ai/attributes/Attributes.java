// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
/**
 * Only five attributes exist here; Minecraft defines many more.
 */
public enum Attributes { MAX_HEALTH, MOVEMENT_SPEED, ATTACK_DAMAGE, FOLLOW_RANGE, KNOCKBACK_RESISTANCE }
