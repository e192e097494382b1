// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;
import java.util.HashMap;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.base.GeoRenderState;
/**
 * Holds only three angles and a ticket map, unlike Minecraft's much larger state.
 */
public class LivingEntityRenderState extends HashMap<DataTicket<?>, Object> implements GeoRenderState {
    public float bodyRot, yRot, xRot;
    public <D> void addGeckolibData(DataTicket<D> ticket, D value) { put(ticket, value); }
    public boolean hasGeckolibData(DataTicket<?> ticket) { return containsKey(ticket); }
    public <D> D getGeckolibData(DataTicket<D> ticket) { return (D) get(ticket); }
}
