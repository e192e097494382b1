// Minecraft stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.*;
/**
 * A single matrix here, with no push or pop, unlike Minecraft's stack of poses.
 */
public class PoseStack extends Matrix4f {
    public void mulPose(Quaternionf rotation) { rotate(rotation); }
}
