// Stand-in for Minecraft's synced data serializers.
package net.minecraft.network.syncher;


public final class EntityDataSerializers {
    public static final Class<Float> FLOAT = Float.class;
}
