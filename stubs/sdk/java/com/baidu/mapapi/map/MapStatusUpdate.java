// Stand-in for the Baidu map SDK's MapStatusUpdate: a change to apply to the current map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    // A null target or NaN zoom keeps the current value; zoomBy is added afterwards.
    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus apply(MapStatus current) {
        return new MapStatus(target != null ? target : current.target,
                (Float.isNaN(zoom) ? current.zoom : zoom) + zoomBy);
    }
}
