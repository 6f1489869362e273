// Stand-in for the Baidu map SDK's Marker: a marker on the map built from MarkerOptions.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final String title;
    private final Bundle extraInfo;
    private final LatLng position;
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        title = options.title;
        extraInfo = options.extraInfo;
        position = options.position;
        icon = options.icon;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }
}
