// Stand-in for the AMap map SDK's geometry helpers, computed on a sphere.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class AMapUtils {
    private static final double R = 6371008.8;

    // Haversine great-circle distance in metres.
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return (float) (2 * R * Math.asin(Math.sqrt(h)));
    }

    // Spherical polygon area in square metres.
    public static float calculateArea(List<LatLng> points) {
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i);
            LatLng q = points.get((i + 1) % points.size());
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return (float) Math.abs(sum * R * R / 2);
    }
}
