/*
 * Holds one spot's title, link, coordinates and VIP flag as the backend sends them. There are no
 * setters, so the app only reads these values.
 */
package com.galnevel.data.common.vo;

/**
 * A scenic spot from the backend: a street view, VR scene or global spot. The url may be empty,
 * then the spot opens by its coordinates.
 */
public class ScenicSpot {

    private String title;
    private String url;
    private double latitude;
    private double longitude;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isVip() {
        return vip;
    }
}
