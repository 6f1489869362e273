// Stand-in for the AMap map SDK's marker; its info window is a child view of the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    public final int offsetX;
    public final int offsetY;
    private final AMap map;
    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        offsetX = options.offsetX;
        offsetY = options.offsetY;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void destroy() {
        map.removeMarker(this);
    }
}
