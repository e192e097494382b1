package com.ixnetix.silverfishyr.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// Harmful effect left by the spit and by bites; it does nothing beyond being applied.
public class ItchEffect extends MobEffect {
    private static final int COLOR = 0xB8A9A0;

    public ItchEffect() {
        super(MobEffectCategory.HARMFUL, COLOR);
    }
}
