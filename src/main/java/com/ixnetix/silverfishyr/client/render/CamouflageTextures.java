package com.ixnetix.silverfishyr.client.render;

import com.geckolib.constant.dataticket.DataTicket;
import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;

import net.minecraft.resources.Identifier;

// Stage 0 is the plain texture; stages 1 to 3 blend in more and more.
public final class CamouflageTextures {
    public static final DataTicket<Identifier> TEXTURE_TICKET = DataTicket.create("camouflage_texture", Identifier.class);

    private static final int STAGES = 4;

    private CamouflageTextures() {
    }

    public static Identifier textureFor(SilverfishyrEntity entity) {
        // A fully hidden mob would reach stage 4, so the last stage caps it.
        int stage = Math.min((int) (entity.getCamouflageAmount() * STAGES), STAGES - 1);
        return Silverfishyr.id("textures/entity/silverfishyr" + (stage == 0 ? "" : "_camo_" + stage) + ".png");
    }
}
