/*
 * Tells whether the GPS provider is switched on; it says nothing about permission or a current
 * location.
 */
package com.galnevel.xfcjj.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
