// Stand-in for the AMap map SDK's map controller: camera, overlays, listeners and GPS "my location".
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /**
     * Overlays are kept in public lists that tests read directly; the SDK's AMap has no such
     * fields.
     */
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle style = new MyLocationStyle();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private boolean locating;
    // No location until the first fix arrives.
    private Location myLocation;
    private OnMapClickListener clickListener;
    private OnMyLocationChangeListener locationListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View infoWindow;
    private Marker infoMarker;
    private final LocationListener gps = fix -> {
        myLocation = fix;
        if (locationListener != null) {
            locationListener.onMyLocationChange(fix);
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        locating = enabled;
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (enabled) {
                // My-location fixes come only from the platform GPS provider, at the style's
                // interval and with no minimum distance, whereas the SDK runs its own positioning.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, style.getInterval(), 0, gps, Looper.getMainLooper());
            } else {
                manager.removeUpdates(gps);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
        if (locating) {
            setMyLocationEnabled(true);
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return style;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
            zoom = update.zoom;
        } else {
            zoom += update.zoom;
        }
        zoom = Math.max(3, Math.min(20, zoom));
    }

    // Web Mercator: the world is 256 * 2^zoom pixels wide, the view centre shows the camera target.
    void click(float dx, float dy) {
        if (clickListener == null) {
            return;
        }
        double world = 256 * Math.pow(2, zoom);
        double lat = Math.toRadians(target.latitude);
        double x = (target.longitude + 180) / 360 * world + dx;
        double y = (0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI)) * world + dy;
        double lng = x / world * 360 - 180;
        clickListener.onMapClick(new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))), lng));
    }

    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        hideInfoWindow();
        if (window != null) {
            window.setOnClickListener(v -> {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            });
            window.setTranslationX(marker.offsetX);
            window.setTranslationY(marker.offsetY);
            // The info window becomes a child view at the top centre of the MapView, shifted by
            // the marker's offsets, instead of being drawn at the marker's map position as in the
            // SDK.
            view.addView(window, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            infoWindow = window;
            infoMarker = marker;
        }
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoMarker == marker) {
            hideInfoWindow();
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
        }
        infoWindow = null;
        infoMarker = null;
    }
}
