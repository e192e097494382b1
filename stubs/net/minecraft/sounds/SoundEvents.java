// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.Identifier;
public class SoundEvents {
    public static final SoundEvent SILVERFISH_AMBIENT = of("entity.silverfish.ambient");
    public static final SoundEvent SILVERFISH_HURT = of("entity.silverfish.hurt");
    public static final SoundEvent SILVERFISH_DEATH = of("entity.silverfish.death");
    public static final SoundEvent SILVERFISH_STEP = of("entity.silverfish.step");
    public static final SoundEvent LLAMA_SPIT = of("entity.llama.spit");
    /**
     * These are not registered here, unlike Minecraft's sound events.
     */
    private static SoundEvent of(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
