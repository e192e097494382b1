// Minecraft stand-in.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
    /**
     * Only YP exists in this stub, unlike Minecraft's Axis, which also has XN, XP, YN, ZN and ZP.
     */
    Axis YP = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
    Quaternionf rotationDegrees(float degrees);
}
