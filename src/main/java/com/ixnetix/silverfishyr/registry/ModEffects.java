/*
 * Registers the itch mob effect in the built-in effect registry under this mod's id. It keeps both
 * the key and the holder that registration returns, and registration runs when the class is first
 * loaded.
 */
package com.ixnetix.silverfishyr.registry;

import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.effect.ItchEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;

public final class ModEffects {
    public static final ResourceKey<MobEffect> ITCH_KEY =
            ResourceKey.create(Registries.MOB_EFFECT, Silverfishyr.id("itch"));

    /**
     * Built from ITCH_KEY, so ITCH_KEY has to stay declared above this line: static fields
     * initialise in source order, and otherwise a null key would reach the registry.
     */
    public static final Holder<MobEffect> ITCH =
            Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ITCH_KEY, new ItchEffect());

    private ModEffects() {
    }

    public static void initialize() {
        // Touching the holder forces the static registration above to run.
        ITCH.value();
    }
}
