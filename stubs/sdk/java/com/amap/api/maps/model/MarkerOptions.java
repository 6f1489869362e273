// Stand-in for the AMap map SDK's marker options.
package com.amap.api.maps.model;

public class MarkerOptions {
    BitmapDescriptor icon;
    LatLng position;
    int offsetX;
    int offsetY;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions setInfoWindowOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        return this;
    }
}
