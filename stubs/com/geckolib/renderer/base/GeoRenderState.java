// GeckoLib stand-in.
package com.geckolib.renderer.base;
import com.geckolib.constant.dataticket.DataTicket;
public interface GeoRenderState {
    <D> void addGeckolibData(DataTicket<D> ticket, D data);
    boolean hasGeckolibData(DataTicket<?> ticket);
    <D> D getGeckolibData(DataTicket<D> ticket);
}
