/*
 * Lets the user measure a route on an AMap map by tapping points. Each tap adds a marker and draws
 * a blue polyline through all points so far, and the total length is shown both in distanceText
 * and in the newest marker's info window. onCreate sets up the MapView, the location display and a
 * one-time usage hint, and the activity forwards the MapView lifecycle calls. markerList,
 * polylines and lastLatLng are shared state: onMapClick appends to them, a tap on the newest info
 * window undoes one step, and the clear button empties all three after a confirmation.
 */
package com.galnevel.xfcjj.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.fjsy.config.AppConfig;
import com.galnevel.xfcjj.dialog.ConfirmDialog;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityLineBinding;
import com.galnevel.xfcjj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LineActivity extends BaseActivity<ActivityLineBinding> implements AMap.OnMapClickListener {
    private AMap aMap = null;
    /**
     * Markers in tap order. Index 0 is the start point, whose icon is never changed afterwards,
     * and the last entry is the one undo removes.
     */
    private List<Marker> markerList = new ArrayList<>();       // 标记点集合
    /**
     * One polyline per tap, each drawn through every point present at that tap. The last one
     * covers the whole route, and removing it leaves the previous line, one point shorter, as the
     * route on screen.
     */
    private List<Polyline> polylines = new ArrayList<>();
    /**
     * Position of the newest marker. The info window adapter builds a view only for the marker at
     * this position, and it is null after clearing.
     */
    private LatLng lastLatLng;

    /* ********************************* 初始化 ********************************* */
    @Override
    protected void initView() {
        viewBinding.returnImage.setOnClickListener(this::onBackClick);
        viewBinding.mapGaodeNoText.setVisibility(AppConfig.isShowMapNumber()?View.VISIBLE:View.GONE);
        viewBinding.mapGaodeNoText.setText(AppConfig.getMapNumber());
        viewBinding.distanceText.setText("线路长：0.0m");

        viewBinding.restartLocationCard.setOnClickListener(this::moveToMyLocation);
        viewBinding.mapNearCard.setOnClickListener(this::zoomIn);
        viewBinding.mapFarCard.setOnClickListener(this::zoomOut);
        viewBinding.clearCard.setOnClickListener(this::clearRoute);
    }

    @Override
    protected int initContentView(Bundle bundle) {
        return R.layout.activity_line;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // initMap uses viewBinding right after this call. It must run before initLocation because
        // it is where aMap is first assigned.
        super.onCreate(bundle);
        initMap(bundle);
        initLocation();
        initHint();
    }

    @Override
    public boolean isUserADControl() {
        // 使用广告控制
        return true;
    }

    private void initLocation() {
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
        // Location updates come every 5000 ms. Type 4 is the value moveToLocation waits for before
        // it switches to 5, so the camera jumps to the user only on the first usable fix.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);
        // These listener fields are set by field initializers, which run before onCreate, so they
        // are non-null here.
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        aMap.setOnMapClickListener(this);
        aMap.setOnInfoWindowClickListener(listener);
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
    }

    private void initMap(Bundle bundle) {
        // MapView gets onCreate with the saved bundle before getMap is used. The lifecycle
        // overrides below forward the rest of its lifecycle.
        viewBinding.mapView.onCreate(bundle);
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
    }

    private void initHint() {
        // The flag defaults to true, so the hint keeps showing until the user presses confirm,
        // which is the only place it is set to false.
        if ((Boolean) SharePreferenceUtils.get("IS_FIRST_ROUTE_SURVEY", true)) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, "使用说明", "点击地图上任意多点进行测距", "确定");
            builder.setListener(new ConfirmDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    SharePreferenceUtils.put("IS_FIRST_ROUTE_SURVEY", false);
                }
            });

            builder.show(false);
        }
    }


    /* ********************************* 运行周期start ********************************* */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
    }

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
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        viewBinding.mapView.onSaveInstanceState(bundle);
    }
    /* ********************************* 运行周期end ********************************* */



    /* ********************************* 视图控制 ********************************* */

    private void onBackClick(View view) {
        finish();
    }

    private void moveToMyLocation(View view) {
        // A missing location, or a latitude or longitude of exactly 0, counts as no fix yet.
        if (aMap != null && aMap.getMyLocation() != null && aMap.getMyLocation().getLatitude() != 0 && aMap.getMyLocation().getLongitude() != 0) {
            // 如果已获取到定位则移动到当前位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15));
        } else {
            ToastUtil.show("还未获取到定位");
        }
    }

    private void zoomIn(View view) {
        aMap.moveCamera(CameraUpdateFactory.zoomIn());
    }

    private void zoomOut(View view) {
        aMap.moveCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * 清空当前线路测量数据
     */
    private void clearRoute(View view) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, "提示", "是否清除当前线路测量数据？", "清除");
        builder.setCancelText("取消");
        builder.setListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                // Markers are destroyed and polylines removed from the map before the lists are
                // cleared, because clearing the lists alone would leave them drawn.
                for (Marker marker : markerList) {
                    marker.destroy();
                }
                markerList.clear();


                for (Polyline polyline : polylines) {
                    polyline.remove();
                }
                polylines.clear();

                lastLatLng = null;

                viewBinding.distanceText.setText("路线长：0.0m");

            }
        });

        builder.show(false);

    }

    /* ********************************* 视图控制end ********************************* */


    /* ********************************* 地图交互监听 ********************************* */

    @Override
    public void onMapClick(LatLng latLng) {
        // Set before addMarker and showInfoWindow so the adapter treats this new marker as the one
        // to draw.
        lastLatLng = latLng;

        MarkerOptions options = new MarkerOptions();
        if( markerList.size()==0 ){
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus));
        }else{
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map));
        }
        options.position(latLng);
        options.setInfoWindowOffset(0,20);
        Marker marker = aMap.addMarker(options);
        // Checked before the new marker is added. With two or more markers already, the previous
        // newest one (never index 0) switches to the plain dot icon. On the second tap the size is
        // 1, so the start icon stays.
        if (markerList.size() > 1) {
            markerList.get(markerList.size() - 1).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map));
        }
        markerList.add(marker);
        // markerLine runs after the add so the new polyline includes this point. showInfoWindow
        // then asks the adapter, which reads the updated total.
        markerLine();
        marker.showInfoWindow();

        // With only one marker there is no length yet, so the text keeps its previous value.
        if (markerList.size() > 1) {
            viewBinding.distanceText.setText("路线长：" + getInfoWindowText());
        }
    }

    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            // Only the marker at lastLatLng gets an info window from the adapter, so the clicked
            // marker is the one undoLastMarker treats as last.
            undoLastMarker(marker);

        }
    };
    private void markerLine(){
        // Returns early on an empty list. With one marker a single-point polyline is still added,
        // so polylines keeps one entry per tap.
        if( markerList.size() <1 ){
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (Marker marker:markerList){
            latLngList.add( marker.getPosition());
        }
        // Width 16 and an opaque blue of RGB 14, 101, 231.
        Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(16.0F).color(Color.argb(255, 14, 101, 231)));
        polylines.add(polyline);

    }
    private void undoLastMarker(Marker marker) {
        try {
            // Drops the last list entry and destroys the clicked marker. Any exception, such as
            // removing from an empty list, is printed and the rest of the undo is skipped.
            markerList.remove(markerList.size() - 1);
            marker.destroy();


            // Removing the newest polyline leaves the previous one, which ends at the new last
            // point, as the route on screen.
            if (polylines.size() != 0) {
                Polyline polyline = polylines.get(polylines.size() - 1);
                polyline.remove();
                polylines.remove(polyline);
            }

            // With zero or one marker left the text resets to 0.0m. Otherwise it shows the new
            // total.
            viewBinding.distanceText.setText(markerList.size() <= 1 ? "路线长：0.0m" : "路线长：" + getInfoWindowText());

            // The new last marker's position becomes lastLatLng before showInfoWindow, so the
            // adapter builds a window for it.
            if (markerList.size() != 0) {
                Marker lastMarker = markerList.get(markerList.size() - 1);
                lastLatLng = lastMarker.getPosition();
                lastMarker.showInfoWindow();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoContents(Marker marker) {
            // Both callbacks return the same result, either a built view or null.
            return initInfoWindowView(marker);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return initInfoWindowView(marker);
        }

    };

    AMap.OnMyLocationChangeListener mAMapLocationListener = (location) -> moveToLocation(location);
    /* ********************************* 地图交互监听end *********************************** */

    /* ********************************* 测量相关 ********************************* */
    @Nullable
    private View initInfoWindowView(Marker marker) {
        // Any marker whose position is not lastLatLng gets null here.
        if (marker.getPosition() != lastLatLng) {
            return null;
        }
        // 创建界面
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.inforwindow_route_survey, null);
        TextView distance = infoWindow.findViewById(R.id.tvDistance);
        // The text is recomputed from markerList each time the window is built.
        distance.setText(getInfoWindowText());


        return infoWindow;
    }

    private String getInfoWindowText() {
        // Zero or one marker gives the start label instead of a distance.
        if (markerList.size() <= 1) {
            return "起点";
        }
        double distance = 0;
        Marker lastMarker = null;
        // Sums the straight-line distance in meters between each consecutive pair of markers. For
        // example, three points 600 m and 700 m apart give 1300.
        for (int i = 0; i < markerList.size(); i++) {
            if (lastMarker == null) {
                lastMarker = markerList.get(i);
            } else {
                distance += AMapUtils.calculateLineDistance(lastMarker.getPosition(), markerList.get(i).getPosition());
                lastMarker = markerList.get(i);
            }
        }
        double disKM = distance / 1000;
        // 1300 m becomes 1.3, which is above 1, so it is shown in km. Exactly 1000 m gives 1.0,
        // which is not above 1, so it stays in meters.
        return disKM > 1 ? PublicUtil.round(disKM, 1) + "km" : PublicUtil.round(distance, 1) + "m";
    }
    /* ********************************* 测量相关end ********************************* */

    // 首次定位成功后切换定位模式并移动到当前位置
    private void moveToLocation(Location location) {
        // This runs on every location change. After the first fix with non-zero coordinates the
        // type is no longer 4, so the camera moves only once.
        if (location != null && viewBinding.mapView.getMap().getMyLocationStyle().getMyLocationType() == 4) {
            if (location.getLongitude() != 0 && location.getLatitude() != 0) {
                MyLocationStyle myLocationStyle = viewBinding.mapView.getMap().getMyLocationStyle();
                myLocationStyle.myLocationType(5);
                viewBinding.mapView.getMap().setMyLocationStyle(myLocationStyle);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            }
        }
    }
}
