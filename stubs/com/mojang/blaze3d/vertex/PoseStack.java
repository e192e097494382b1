// Stand-in for Minecraft's pose stack, on JOML.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack extends Matrix4f {
    public void mulPose(Quaternionf rotation) { rotate(rotation); }
}
