// Stand-in for the Baidu location SDK's LocationClient: reports GPS fixes from Android's LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener gpsListener = this::report;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    // The stand-in collects nothing, so there is no consent to record.
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        try {
            // The scan span goes to Android as the minimum update interval, so a span of 0 gives
            // continuous GPS updates, unlike the Baidu SDK, where a span under 1000 ms asks for a
            // single fix.
            manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0,
                    gpsListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // No location permission: nothing is reported.
        }
    }

    public void stop() {
        manager().removeUpdates(gpsListener);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void report(Location fix) {
        String city = null, addr = null;
        if (option.needAddress) {
            try {
                List<android.location.Address> found = new Geocoder(context)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    city = found.get(0).getLocality();
                    addr = found.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // No address available.
            }
        }
        BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(), city, addr);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
