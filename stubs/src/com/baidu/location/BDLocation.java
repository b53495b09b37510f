// Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location), a plain stand-in: a location result.
package com.baidu.location;

/**
 * Without a location service every result is the SDK's "no location" failure (code 62), with no coordinates and no address.
 */
public class BDLocation {

    /** The SDK's code for a failed fix: no usable location basis (no network, Wi-Fi or GPS fix). */
    public static final int TypeCriteriaException = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /** A failed fix, as the SDK reports it: its coordinates are Double.MIN_VALUE (4.9E-324) and it has no address. */
    static BDLocation noLocation() {
        return new BDLocation(TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, null);
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
