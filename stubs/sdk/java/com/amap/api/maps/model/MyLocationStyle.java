// Stand-in for the AMap map SDK's my-location style.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000;
    private int type;

    /**
     * The icon is ignored in this stub, unlike AMap, which shows it as the location marker.
     */
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }
}
