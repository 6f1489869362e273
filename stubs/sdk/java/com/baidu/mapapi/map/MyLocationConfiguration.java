// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the user's position is displayed.
// The stand-in map draws no location layer, so nothing is kept.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
