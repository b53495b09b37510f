/*
 * Carries a chosen community's name, id and coordinates from the screen that picks it to whatever
 * subscribes on EventBus.
 */
package com.cylero.news.ui.event;

/**
 * EventBus event: the residential community picked for a customer report, with its id and
 * coordinates.
 */
public class XiaoquEvent {

    private final String dizhi;
    private final String id;
    private final double lon;
    private final double lat;

    /**
     * Longitude comes before latitude, unlike the common lat, lon order.
     */
    public XiaoquEvent(String dizhi, String id, double lon, double lat) {
        this.dizhi = dizhi;
        this.id = id;
        this.lon = lon;
        this.lat = lat;
    }

    /** The community's name. */
    public String getDizhi() {
        return dizhi;
    }

    public String getId() {
        return id;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
