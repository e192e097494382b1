// Stand-in for GeckoLib's defaulted entity model.
package com.geckolib.model;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.renderer.base.GeoRenderState;
import net.minecraft.resources.Identifier;

public class DefaultedEntityGeoModel<T extends GeoEntity> {
    public Identifier model;
    public Identifier animation;
    private Identifier texture;
    public DefaultedEntityGeoModel(Identifier id) {
        model = Identifier.fromNamespaceAndPath(id.namespace(), "geckolib/models/entity/" + id.path() + ".geo.json");
        animation = Identifier.fromNamespaceAndPath(id.namespace(), "geckolib/animations/entity/" + id.path() + ".animation.json");
        texture = Identifier.fromNamespaceAndPath(id.namespace(), "textures/entity/" + id.path() + ".png");
    }
    public Identifier getTextureResource(GeoRenderState renderState) { return texture; }
}
