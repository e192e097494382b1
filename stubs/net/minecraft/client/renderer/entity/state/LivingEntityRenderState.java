// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;
import java.util.*;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.base.GeoRenderState;
public class LivingEntityRenderState implements GeoRenderState {
    private Map<DataTicket<?>, Object> data = new HashMap<>();
    public float bodyRot;
    public float yRot;
    public float xRot;
    public <D> void addGeckolibData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
    public boolean hasGeckolibData(DataTicket<?> ticket) { return data.containsKey(ticket); }
    public <D> D getGeckolibData(DataTicket<D> ticket) { return (D) data.get(ticket); }
}
