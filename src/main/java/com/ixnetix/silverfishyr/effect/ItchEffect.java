package com.ixnetix.silverfishyr.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect left by the spit and by melee hits; it has no behaviour of its own beyond being
 * applied.
 */
public class ItchEffect extends MobEffect {
    // A pale grey-pink, close to the silverfish's own colours.
    private static final int COLOR = 0xB8A9A0;

    public ItchEffect() {
        super(MobEffectCategory.HARMFUL, COLOR);
    }
}
