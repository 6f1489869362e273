/*
 * Measures a map area. Each tap adds a marker and a point, removes the previous polygon and draws
 * a new one through all points, then shows the perimeter and area. onCreate runs initMap before
 * initLocation, since initLocation uses the AMap taken from the MapView, and the MapView receives
 * the resume, pause, save and destroy lifecycle calls. latLngs, markerList and polygon are shared
 * state that the clear dialog resets together. The camera jumps to the user's location on the
 * first fix only, by changing the location type away from 4.
 */
package com.galnevel.xfcjj.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.fjsy.config.AppConfig;
import com.galnevel.xfcjj.dialog.ConfirmDialog;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityAreaBinding;
import com.galnevel.xfcjj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 面积测量
 */
public class AreaActivity extends BaseActivity<ActivityAreaBinding> implements AMap.OnMapClickListener {

    /**
     * The shape now on the map. It is replaced on each tap and removed on clear, and stays null
     * until the first tap.
     */
    private Polygon polygon;
    /**
     * Set once in initMap from the MapView, and every later method assumes it is non-null after
     * onCreate.
     */
    private AMap aMap = null;
    /**
     * Tapped points in tap order; the polygon, perimeter and area are all computed from this list.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * One marker per tap, kept so that the clear action can destroy each of them.
     */
    private List<Marker> markerList = new ArrayList<>();

    private void closePage(View view) {
        finish();
    }


    /**
     * Draws a polygon through every point in latLngs, then rewrites both labels from
     * getPerimeterMeter and AMapUtils.calculateArea. The area is in square meters and switches to
     * km² only above 1,000,000 m², so 2,500,000 m² reads as 2.5 km² while 800,000 m² stays in m².
     */
    private void drawArea() {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngs);
        polygonOptions.strokeWidth(4)
                .strokeColor(Color.argb(255, 3, 169, 244))
                .fillColor(Color.argb(35, 3, 169, 244));
        polygon = aMap.addPolygon(polygonOptions);

        double dis = getPerimeterMeter();
        float area = AMapUtils.calculateArea(latLngs);
        // The same perimeter is shown twice, in meters and divided by 1000 as km, each rounded to
        // one decimal.
        String perimeter = "周长：" + PublicUtil.round(dis, 1) + "m    " + PublicUtil.round(dis / 1000, 1) + "km";
        viewBinding.perimeterText.setText(perimeter);
        String areaFormat = "面积：" + (area / 1000000f > 1 ? PublicUtil.round(area / 1000000.0, 2) + "km²" : PublicUtil.round(area, 2) + "m²");
        // Mu is the square-meter area times 0.0015, so 10,000 m² gives 15 亩.
        areaFormat = areaFormat + "  " + PublicUtil.round(area * 0.0015, 2) + "亩";
        viewBinding.areaText.setText(areaFormat);
    }

    /**
     * Places a dot marker at the tapped point and records it so the clear dialog can destroy it
     * later.
     */
    private void drawMarker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.planimetering_dot_icon));
        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 20);

        Marker marker = aMap.addMarker(markerOption);
        markerList.add(marker);
    }

    /**
     * Centers the camera at zoom 15 on the map's last known location. A missing fix, or a latitude
     * or longitude of exactly 0, counts as not yet located and shows a toast instead.
     */
    private void locateToMyLocation(View v) {
        if (aMap != null && aMap.getMyLocation() != null && aMap.getMyLocation().getLatitude() != 0 && aMap.getMyLocation().getLongitude() != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15));
        } else {
            ToastUtil.show("还未获取到定位");
        }
    }

    /**
     * Moves the camera one zoom level in. This needs aMap, which initMap sets.
     */
    private void zoomIn(View v) {
        aMap.moveCamera(CameraUpdateFactory.zoomIn());
    }


    //获取周长（米）
    private double getPerimeterMeter() {
        // Fewer than two points give 0. Otherwise segment lengths between consecutive taps are
        // summed in tap order, plus the closing edge back to the first tap once there are three.
        if (latLngs.size() <= 1) {
            return 0;
        }
        double distance = 0;
        LatLng lastLatlng = null;
        // For taps A, B and C, A only seeds lastLatlng, then AB and BC are added, and the closing
        // step adds CA.
        for (int i = 0; i < latLngs.size(); i++) {
            if (lastLatlng == null) {
                lastLatlng = latLngs.get(i);
            } else {
                distance += AMapUtils.calculateLineDistance(lastLatlng, latLngs.get(i));  //注意：这里获得的是两点之间的直线距离，不是实际距离
                lastLatlng = latLngs.get(i);
            }
        }
        if (latLngs.size() > 2) {
            distance += AMapUtils.calculateLineDistance(lastLatlng, latLngs.get(0));
        }
        return distance;
    }

    private void zoomOut(View v) {
        aMap.moveCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * Shows the usage hint until it is confirmed. The IS_FIRST_PLANIMETERING flag defaults to true
     * and is stored as false only in onConfirm.
     */
    private void initHint() {
        boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_PLANIMETERING", true);
        if (isFirst) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, "使用说明", "点击地图上至少三个点形成面积，可连接多点", "确定");
            builder.setListener(new ConfirmDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    SharePreferenceUtils.put("IS_FIRST_PLANIMETERING", false);
                }
            });
            builder.show(false);
        }
    }

    @Override
    protected void initView() {
        viewBinding.returnImage.setOnClickListener(v -> closePage(v));
        // The map number label is visible only when AppConfig.isShowMapNumber is true.
        viewBinding.mapGaodeNoText.setVisibility(AppConfig.isShowMapNumber() ? View.VISIBLE : View.GONE);
        viewBinding.mapGaodeNoText.setText(AppConfig.getMapNumber());
        viewBinding.restartLocationCard.setOnClickListener(v -> locateToMyLocation(v));
        viewBinding.mapNearCard.setOnClickListener(v -> zoomIn(v));
        viewBinding.mapFarCard.setOnClickListener(v -> zoomOut(v));
        viewBinding.clearCard.setOnClickListener(v -> showClearDialog(v));
    }

    /**
     * Turns on the location layer with a custom icon, a 5000 ms interval and type 4, and hides the
     * zoom and scale controls. It then registers this activity for map taps and
     * mAMapLocationListener for location updates. Type 4 is the value moveToLocation checks to
     * detect the first fix.
     */
    private void initLocation() {
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));// 设置小蓝点的图标
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMapClickListener(this);
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
    }

    /**
     * mapView.onCreate gets the saved state before getMap is used, and aMap is fetched only while
     * it is still null.
     */
    private void initMap(Bundle savedInstanceState) {
        viewBinding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
    }

    /**
     * On confirm, all measuring state is reset together: the polygon is removed, latLngs is
     * emptied, both labels get their default strings, and every marker is destroyed and the list
     * cleared.
     */
    private void showClearDialog(View v) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, "提示", "是否清除当前面积测量数据？", "清除");
        builder.setCancelText("取消");
        builder.setListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (polygon != null) {
                    polygon.remove();
                }
                latLngs.clear();
                viewBinding.perimeterText.setText(getResources().getString(R.string.perimeter_default));
                viewBinding.areaText.setText(getResources().getString(R.string.area_default));
                for (Marker marker : markerList) {
                    marker.destroy();
                }
                markerList.clear();
            }
        });
        builder.show(false);
    }

    // 首次定位成功后移动到当前位置，之后不再跟随
    private void moveToLocation(Location location) {
        if (location == null || viewBinding.mapView.getMap().getMyLocationStyle().getMyLocationType() != 4) {
            return;
        }
        // A coordinate of exactly 0 counts as no fix. Switching the style to type 5 makes the
        // type-4 check above fail on every later update, so the camera moves only once.
        if (location.getLongitude() != 0 && location.getLatitude() != 0) {
            MyLocationStyle myLocationStyle = viewBinding.mapView.getMap().getMyLocationStyle();
            myLocationStyle.myLocationType(5);
            viewBinding.mapView.getMap().setMyLocationStyle(myLocationStyle);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * Passes each location update to moveToLocation. It is registered in initLocation.
     */
    AMap.OnMyLocationChangeListener mAMapLocationListener = location -> {
        moveToLocation(location);
    };

    /**
     * 监听地图单击事件回调
     *
     * @param latLng 点击的地理坐标
     */
    @Override
    public void onMapClick(LatLng latLng) {
        drawMarker(latLng);
        // The previous shape is removed, so only the shape through all points stays on the map.
        if (polygon != null) {
            polygon.remove();
        }
        // The point is added after its marker is drawn and before drawArea, so the new shape and
        // figures include it.
        latLngs.add(latLng);
        drawArea();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_area;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * initMap must come before initLocation, because initLocation dereferences aMap. initHint runs
     * last, after the map is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMap(savedInstanceState);
        initLocation();
        initHint();
    }


    /**
     * The MapView needs the activity lifecycle passed to it. These four overrides and the onCreate
     * call in initMap do that.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
    }

}
