// Stand-in for the AMap map SDK's polyline overlay, kept in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    public final List<LatLng> points;
    private final List<Polyline> owner;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        points = options.points;
    }

    public void remove() {
        owner.remove(this);
    }
}
