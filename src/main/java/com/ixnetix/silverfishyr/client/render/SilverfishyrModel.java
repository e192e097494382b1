/*
 * GeckoLib model whose geometry, animation and default texture are found from the mod-namespaced
 * "silverfishyr" id.
 */
package com.ixnetix.silverfishyr.client.render;

import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.GeoRenderState;
import com.ixnetix.silverfishyr.Silverfishyr;
import com.ixnetix.silverfishyr.entity.SilverfishyrEntity;

import net.minecraft.resources.Identifier;

public class SilverfishyrModel extends DefaultedEntityGeoModel<SilverfishyrEntity> {
    public SilverfishyrModel() {
        super(Silverfishyr.id("silverfishyr"));
    }

    @Override
    public Identifier getTextureResource(GeoRenderState renderState) {
        // The renderer attaches a texture to the render state on each frame, and it wins here;
        // without one, the default texture is used.
        if (renderState.hasGeckolibData(CamouflageTextures.TEXTURE_TICKET)) {
            return renderState.getGeckolibData(CamouflageTextures.TEXTURE_TICKET);
        }
        return super.getTextureResource(renderState);
    }
}
