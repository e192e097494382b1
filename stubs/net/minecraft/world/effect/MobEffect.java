// Stand-in for Minecraft.
package net.minecraft.world.effect;


public class MobEffect {
    private MobEffectCategory category;
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public MobEffectCategory getCategory() { return this.category; }
}
