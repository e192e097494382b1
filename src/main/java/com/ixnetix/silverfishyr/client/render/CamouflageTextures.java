package com.ixnetix.silverfishyr.client.render;

import com.geckolib.constant.dataticket.DataTicket;
import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;

import net.minecraft.resources.Identifier;

/**
 * Picks one of four textures from how camouflaged the mob is: stage 0 is the plain texture, stages
 * 1 to 3 blend in more and more.
 */
public final class CamouflageTextures {
    public static final DataTicket<Identifier> TEXTURE_TICKET =
            DataTicket.create("silverfishyr_camouflage_texture", Identifier.class);

    private static final int STAGES = 4;

    private CamouflageTextures() {
    }

    public static Identifier textureFor(SilverfishyrEntity entity) {
        // A fully hidden mob (amount 1) would make stage 4, so the stage is capped at the last one.
        int stage = Math.min((int) (entity.getCamouflageAmount() * STAGES), STAGES - 1);
        return Silverfishyr.id(stage == 0
                ? "textures/entity/silverfishyr.png"
                : "textures/entity/silverfishyr_camo_" + stage + ".png");
    }
}
