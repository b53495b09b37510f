/*
 * Carries a picked place's name, address and coordinates as an immutable event: the constructor
 * fixes every value and there are no setters.
 */
package com.cylero.news.model;

// Posted on EventBus when a housing estate is picked on the map.
public class AddxiaoquEvent {
    private String name;
    private String address;
    private double longitude;
    private double latitude;

    /**
     * Longitude comes before latitude here; swapping the two doubles still compiles, so it goes
     * unnoticed.
     */
    public AddxiaoquEvent(String name, String address, double longitude, double latitude) {
        this.name = name;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
