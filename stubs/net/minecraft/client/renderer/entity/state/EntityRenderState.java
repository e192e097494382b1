// Stand-in for Minecraft's render state.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.base.GeoRenderState;

public class EntityRenderState implements GeoRenderState {
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    @Override public <D> void addGeckolibData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
    @Override public boolean hasGeckolibData(DataTicket<?> ticket) { return data.containsKey(ticket); }
    @SuppressWarnings("unchecked")
    @Override public <D> D getGeckolibData(DataTicket<D> ticket) { return (D) data.get(ticket); }
}
