// GeckoLib stand-in.
package com.geckolib.constant.dataticket;
public record DataTicket<D>(String id) {
    /**
     * The type argument is ignored here, while GeckoLib's ticket keeps it.
     */
    public static <D> DataTicket<D> create(String id, Class<? extends D> objectType) { return new DataTicket<>(id); }
}
