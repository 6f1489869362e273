// Stand-in for the AMap location SDK's client, backed by the platform GPS provider.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener gps = fix -> listener.onLocationChanged(new AMapLocation(fix, 0, "success"));

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        try {
            // Only the platform GPS provider is asked, at the option's interval with no minimum
            // distance; the SDK's high-accuracy mode also uses network positioning.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0, gps, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.onLocationChanged(new AMapLocation(new Location(LocationManager.GPS_PROVIDER), 12, "缺少定位权限"));
        }
    }

    public void onDestroy() {
        manager.removeUpdates(gps);
    }
}
