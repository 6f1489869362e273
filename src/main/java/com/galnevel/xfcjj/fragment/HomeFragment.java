/*
 * Shows the home map screen: a map view with three fixed scenic markers, an overview camera, and a
 * dot for the device's position fed by a location client. Taps that need location go through
 * getLocation, which first asks for GPS to be switched on, then requests permission and, once it
 * is granted, starts the client through startLocating before running the tap's own callback. Each
 * valid fix is written into BaseApplication.myLocation and CacheConfig, and moveToMyLocation reads
 * it back to recenter the map. A zoom listener pulls the camera back and shows VipDialog when the
 * user zooms past 18 without access, and the fragment forwards its lifecycle calls to the map
 * view.
 */
package com.galnevel.xfcjj.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.fjsy.config.AppConfig;
import com.galnevel.xfcjj.activity.CompassActivity;
import com.galnevel.xfcjj.activity.SearchAddressActivity;
import com.galnevel.xfcjj.activity.SettingActivity;
import com.galnevel.xfcjj.activity.ToolActivity;
import com.galnevel.xfcjj.activity.VistaAllActivity;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.activity.WebVrActivity;
import com.galnevel.xfcjj.dialog.ConfirmDialog;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.base.BaseApplication;
import com.galnevel.xfcjj.base.BaseFragment;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.databinding.FragmentHomeBinding;
import com.galnevel.xfcjj.util.PermissionHelper;
import com.galnevel.xfcjj.event.LocationPermissionAwardEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    private LocationClient locationClient;
    private BaiduMap baiduMap;
    /**
     * Created on the first gated zoom and reused after that, so repeated zoom attempts never stack
     * several dialogs.
     */
    private VipDialog dialog;
    /**
     * Set to false on the first valid fix. Nothing else in this class reads it.
     */
    private boolean isFirstLocate = true;
    /**
     * Holds the callback of the last getLocation call, so the flow can resume after the user
     * returns from the GPS settings screen (request 2002).
     */
    private PermissionHelper.PermissionCallback locationCallback;
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        // Runs after every pan or zoom ends, so the check below also catches pinch zooms, not only
        // the zoom buttons.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {

            LogUtils.d("map.zoom = " + mapStatus.zoom);
            // For example, a zoom of 19 while CacheUtils reports that payment is needed and MAP_VR
            // cannot be used animates back to 15 and opens the dialog. A zoom of exactly 18
            // passes.
            if (mapStatus.zoom > 18) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showPayDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    protected void bindViews() {
        super.bindViews();

        // INVISIBLE rather than GONE, so the button keeps its space in the layout when hidden.
        mBinding.search.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.INVISIBLE);
        mBinding.search.setOnClickListener(this);
        mBinding.ivMapType.setOnClickListener(this);
        mBinding.cvHead.setOnClickListener(this);
        mBinding.btnLocation.setOnClickListener(this);
        mBinding.ivVista.setOnClickListener(this);
        mBinding.ivZoomIn.setOnClickListener(this);
        mBinding.ivZoomOut.setOnClickListener(this);
        mBinding.ivTool.setOnClickListener(this);
        mBinding.compass.setOnClickListener(this);
        mBinding.ivCompass.setOnClickListener(this);

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }

    @Override
    protected void loadData() {
        // Must run first, because baiduMap is assigned here and every later step draws on it.
        initMapView();

        hideZoomControls();

        addScenicMarkers();

        showOverview();

        // On the very first entry the full GPS-dialog and permission flow runs. Later entries hand
        // startLocating to PermissionHelper.execute instead.
        Boolean isFirstIn = (Boolean) SharePreferenceUtils.get("IS_FIRST_IN_MAIN", true);
        if (isFirstIn) {
            SharePreferenceUtils.put("IS_FIRST_IN_MAIN", false);
            getLocation(new PermissionHelper.SimpleCallback());
        } else {
            PermissionHelper.execute(this::startLocating);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus bean) {
        getLocation(new PermissionHelper.SimpleCallback());
    }

    private void initMapView() {

        mBinding.tvName.setVisibility(AppConfig.isShowName() ? View.VISIBLE : View.GONE);
        mBinding.tvName.setText(AppConfig.getName());

        this.baiduMap = mBinding.mapview.getMap();
        this.baiduMap.setMyLocationEnabled(true);
        baiduMap.setIndoorEnable(false);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);

        // onMarkerClick always returns true, which marks the click as consumed.
        baiduMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off still counts
     * as disabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean onMarkerClick(Marker marker) {
        // Markers with an empty title are ignored. Each marker added here carries a bundle, so
        // getExtraInfo is non-null for them.
        if (!TextUtils.isEmpty(marker.getTitle())) {
            String extraInfo = marker.getExtraInfo().getString("url");
            if (!TextUtils.isEmpty(extraInfo)) {
                WebBaiActivity.startByUrl(mContext, extraInfo, marker.getTitle());
            } else {
                // Only markers with an empty url reach this branch, and the third scenic marker is
                // the one added that way.
                if (marker.getTitle().equals("黄山")) {

                    WebVrActivity.start(mContext, "https://720yun.com/t/fe0jz7tmry0?scene_id=9795991", "黄山");
                } else {
                    WebBaiActivity.startByCoordinatesTitled(mContext, marker.getPosition().latitude, marker.getPosition().longitude, marker.getTitle());
                }
            }
        }
        return true;
    }

    private void hideZoomControls() {
        // Child index 1 of the map view is assumed to be the built-in zoom control. It is hidden
        // only if it really is an ImageView or a ZoomControls, and showZoomControls(false) below
        // covers the SDK's own switch.
        View zoomControls = mBinding.mapview.getChildAt(1);

        if (zoomControls != null && (zoomControls instanceof ImageView || zoomControls instanceof ZoomControls)) {
            zoomControls.setVisibility(View.INVISIBLE);
        }
        mBinding.mapview.showZoomControls(false);
    }

    private void addScenicMarkers() {

        addMarker(31.4364, 120.102894, R.drawable.maker5, "灵山大佛", "https://j.map.baidu.com/65/C9LJ");
        addMarker(30.236839, 120.155358, R.drawable.maker11, "雷峰塔", "https://j.map.baidu.com/6f/LHLJ");
        addMarker(30.143719, 118.171739, R.drawable.maker12, "黄山", "");
    }

    /**
     * The url goes into the marker's extra bundle under "url", the same key onMarkerClick reads.
     * An empty string makes the click fall through to the title and coordinate branches.
     */
    private void addMarker(double latitude, double longitude, int iconRes, String name, String url) {
        LatLng latLng = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(iconRes);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        MarkerOptions options = new MarkerOptions().extraInfo(bundle).title(name).position(latLng).icon(bitmap);
        baiduMap.addOverlay(options);

    }

    @Override
    public void onClick(View v) {
        // Search, location, tool and compass wait for GPS and permission before acting. Settings,
        // vista, map type and zoom act at once.
        switch (v.getId()) {
            case R.id.search:

                getLocation(new PermissionHelper.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        startActivity(new Intent(mContext, SearchAddressActivity.class));
                    }
                });

                break;
            case R.id.btn_location:

                getLocation(new PermissionHelper.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        moveToMyLocation();
                    }
                });

                break;
            case R.id.cvHead:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;

            case R.id.ivVista:
                startActivity(new Intent(mContext, VistaAllActivity.class));
                break;
            case R.id.ivMapType:
                // Steps the type down and wraps. Type 1 gives 0, so it sets 2, and type 2 gives 1,
                // so it sets 1, which makes the button toggle between those two values.
                int type = baiduMap.getMapType() - 1;
                setMapType(type <= 0 ? 2 : type);

                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivTool:

                getLocation(new PermissionHelper.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        startActivity(new Intent(mContext, ToolActivity.class));
                    }
                });

                break;

            case R.id.compass:
            case R.id.ivCompass:

                getLocation(new PermissionHelper.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        startActivity(new Intent(mContext, CompassActivity.class));
                    }
                });

                break;
        }
    }

    /**
     * 创建并启动定位客户端（仅一次），并发送定位权限已授予的事件
     */
    public void startLocating() {
        // Reached from first launch, every permission grant, the event subscriber and the settings
        // result. The early return keeps a single client per view.
        if (locationClient != null) return;

        // Privacy consent is set before the client is built.
        LocationClient.setAgreePrivacy(true);
        try {
            locationClient = new LocationClient(mContext.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // If construction throws, locationClient stays null, so a later call can try again.
            return;
        }
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // 60 * 1000 ms asks for a fix about once a minute.
        option.setScanSpan(60 * 1000);
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true);
        option.setLocationNotify(true);
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                LogUtils.d("HomeFragment", bdLocation.getAddress().address + "");
                handleLocation(bdLocation);
            }
        });
        locationClient.start();

        // Posted only after a client has really started. The early returns above never reach it.
        EventBus.getDefault().post(new LocationPermissionAwardEventBus());
    }

    /**
     * 处理定位结果
     */
    private void handleLocation(BDLocation location) {
        if (location == null) return;
        // A coordinate of 0 or Double.MIN_VALUE is treated as no fix. In that case a toast is
        // shown and neither the shared location nor the map is changed.
        if (location.getLatitude() == 0d || location.getLongitude() == 0d || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();

            return;
        } else {

            // Only valid fixes are stored, so a non-zero latitude in myLocation means at least one
            // fix has arrived, which is what moveToMyLocation relies on.
            BaseApplication.myLocation.setLongitude(location.getLongitude());
            BaseApplication.myLocation.setLatitude(location.getLatitude());
            BaseApplication.myLocation.setName("我的位置");
            BaseApplication.myLocation.setCity(location.getCity());
            BaseApplication.myLocation.setAddress(location.getAddrStr());

            CacheConfig.setCity(location.getCity());
            CacheConfig.setLatitude(location.getLatitude());
            CacheConfig.setLongitude(location.getLongitude());

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
            builder.zoom(14f);

            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .accuracy(location.getRadius())
                    .build();
            // Updates only the location dot. The camera is not moved, so it stays where it was
            // until btn_location is tapped.
            baiduMap.setMyLocationData(locData);
            if (isFirstLocate) {
                isFirstLocate = false;
            }
        }
    }

    public void moveToMyLocation() {
        PoiBean myLocation = BaseApplication.myLocation;
        // A latitude of 0 means no valid fix yet, so the tap does nothing. This can happen right
        // after the first grant, before the client reports.
        if (myLocation != null && myLocation.getLatitude() != 0d) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(BaseApplication.myLocation.getLatitude(), BaseApplication.myLocation.getLongitude()));
            builder.zoom(14f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    public void setMapType(int mapType) {
        baiduMap.setMapType(mapType);
    }

    public void zoomIn() {
        // Animates only while below the map's maximum level, so taps at the limit are ignored.
        // zoomOut mirrors this at the minimum.
        if (this.baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());

        }
    }

    public void zoomOut() {
        if (this.baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public void onDestroyView() {
        // locationClient is null if locating never started, so stop is skipped then. It is cleared
        // so that startLocating builds a new client when the view is created again.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        baiduMap.setMyLocationEnabled(false);
        // The map view is destroyed before super.onDestroyView, while mBinding is still usable.
        mBinding.mapview.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        mBinding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBinding.mapview.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its own state into the same bundle after the fragment's state.
        mBinding.mapview.onSaveInstanceState(outState);

    }

    private void showPayDialog() {
        if (dialog == null) {
            dialog = new VipDialog(mContext, 1);
        }
        // The zoom listener can fire several times in a row, and this guard keeps one dialog on
        // screen.
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    private void showOverview() {
        MapStatus.Builder builder = new MapStatus.Builder();
        // A fixed starting camera at zoom 8, shown before any fix. handleLocation never replaces
        // it.
        builder.target(new LatLng(30.27495000, 119.491102));
        builder.zoom(8f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void getLocation(PermissionHelper.PermissionCallback callback) {

        locationCallback = callback;
        // The GPS prompt appears only on API 23 and above. Older devices go straight to the
        // permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isGpsEnabled(mContext)) {

            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext, ("提示"), ("您的GPS未打开，某些功能不能使用，请打开GPS"), "打开");
            builder.setCancelText("取消");
            builder.setListener(new ConfirmDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2002);
                }

                @Override
                public void onCancel() {

                }
            });
            // The false argument is passed to show unchanged from this call.
            builder.show(false);

        } else {
            requestLocationPermission(callback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from location settings, the saved callback is used, not a new one. If GPS is
        // still off, nothing happens.
        if (requestCode == 2002) {

            if (isGpsEnabled(mContext)) {
                requestLocationPermission(locationCallback);
            }
        } else if (requestCode == PermissionHelper.SETTINGS_REQUEST_CODE) {
            if (PermissionHelper.hasPermissions(mContext, PermissionHelper.LOCATION_PERMISSIONS)) {
                startLocating();
            }
        }
    }

    private void requestLocationPermission(PermissionHelper.PermissionCallback callback) {


        PermissionHelper.requestPermissions(this, PermissionHelper.LOCATION_PERMISSION_DESC, PermissionHelper.LOCATION_PERMISSIONS, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

                // The client starts before the tap's action, so screens opened from onGranted run
                // with locating already under way.
                startLocating();
                callback.onGranted();

            }


            @Override
            public void onDenied() {

                callback.onDenied();
            }

        });

    }

}
