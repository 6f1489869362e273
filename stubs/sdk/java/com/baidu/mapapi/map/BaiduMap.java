// Stand-in for the Baidu map SDK's BaiduMap: keeps map status, markers and location data for a MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = 1;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private ImageView infoWindow;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public float getMaxZoomLevel() {
        return 21f;
    }

    public float getMinZoomLevel() {
        return 4f;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The new status is set at once with no animation, and the listener hears only start and
        // finish, unlike the Baidu SDK, which animates the move.
        MapStatus old = status;
        MapStatus next = update.apply(old);
        next = new MapStatus(next.target, Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), next.zoom)));
        status = next;
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(old);
            statusListener.onMapStatusChangeFinish(next);
        }
    }

    // The stand-in draws no location layer or indoor maps: these settings change nothing.
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setIndoorEnable(boolean enabled) {
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
            view.invalidate();
        }
        return overlay;
    }

    public void clear() {
        markers.clear();
        view.removeView(infoWindow);
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) {
        view.removeView(infoWindow);
        infoWindow = new ImageView(view.getContext());
        infoWindow.setImageResource(window.icon.resId);
        infoWindow.setOnClickListener(v -> window.listener.onInfoWindowClick());
        // The window is always centred in the view, with its position and yOffset ignored, unlike
        // the Baidu SDK, which anchors it at the given point shifted by yOffset.
        view.addView(infoWindow, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    // Each marker's icon centred on its point; (cx, cy) is the view centre.
    void drawMarkers(Canvas canvas, float cx, float cy) {
        double size = 256 * Math.pow(2, status.zoom);
        double[] c = project(status.target, size);
        for (Marker m : markers) {
            Bitmap icon = BitmapFactory.decodeResource(view.getResources(), m.icon.resId);
            double[] p = project(m.getPosition(), size);
            canvas.drawBitmap(icon, (float) (cx + p[0] - c[0]) - icon.getWidth() / 2f, (float) (cy + p[1] - c[1]) - icon.getHeight() / 2f, null);
        }
    }

    // dx/dy: tap offset from the view centre in pixels. Compared in Web Mercator world pixels.
    void tap(float dx, float dy) {
        double size = 256 * Math.pow(2, status.zoom);
        double[] c = project(status.target, size);
        Marker nearest = null;
        double best = 48;
        for (Marker m : markers) {
            double[] p = project(m.getPosition(), size);
            double d = Math.hypot(p[0] - c[0] - dx, p[1] - c[1] - dy);
            if (d <= best) {
                nearest = m;
                best = d;
            }
        }
        if (nearest != null && markerListener != null) {
            markerListener.onMarkerClick(nearest);
        }
    }

    private static double[] project(LatLng p, double size) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size};
    }
}
