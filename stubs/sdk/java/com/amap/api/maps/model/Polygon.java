// Stand-in for the AMap map SDK's polygon overlay, kept in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

public class Polygon {
    public final List<LatLng> points;
    private final List<Polygon> owner;

    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        points = options.points;
    }

    public void remove() {
        owner.remove(this);
    }
}
