// GeckoLib stand-in.
package com.geckolib.model;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.renderer.base.GeoRenderState;
import net.minecraft.resources.Identifier;
public class DefaultedEntityGeoModel<T extends GeoEntity> {
    private Identifier id;
    public DefaultedEntityGeoModel(Identifier id) { this.id = id; }
    public Identifier file(String folder, String extension) { return Identifier.fromNamespaceAndPath(id.namespace(), folder + "/entity/" + id.path() + extension); }
    public Identifier getTextureResource(GeoRenderState renderState) { return file("textures", ".png"); }
}
