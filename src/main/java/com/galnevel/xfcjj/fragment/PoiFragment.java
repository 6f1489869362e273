/*
 * Shows one place of interest on a Baidu map. readArguments takes a PoiBean and copies its
 * coordinates into latitude and longitude. bindViews wires the buttons and registers for events.
 * loadData fills in the name and address, sets up the map and marker, and starts a background
 * street-view lookup. That lookup posts a PanoramaEvent, and on success the main-thread subscriber
 * puts an info window on the point that opens the web panorama. Zooming past 17 while payment is
 * needed and MAP_VR is not allowed zooms back out and opens a VipDialog, and the same check guards
 * the panorama.
 */
package com.galnevel.xfcjj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.LogUtils;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.AppExecutors;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.fjsy.config.AppConfig;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.dialog.ConfirmDialog;
import com.galnevel.xfcjj.dialog.NaviDialog;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.base.BaseFragment;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.databinding.FragmentPoiBinding;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.event.BaseMessageEvent;
import com.galnevel.xfcjj.event.PanoramaEvent;
import com.galnevel.xfcjj.orientation.OrientationSensorListener;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiFragment extends BaseFragment<FragmentPoiBinding> implements OrientationSensorListener.OnOrientationChangedListener, View.OnClickListener {
    /**
     * Set from the map view in bindViews and null until then; every map call below goes through
     * it.
     */
    private BaiduMap baiduMap;
    private PoiBean poiBean;
    /**
     * Created in initMap and started and stopped in onResume and onPause, so those callbacks rely
     * on initMap having run.
     */
    private OrientationSensorListener orientationHelper;
    /**
     * Copied from poiBean in readArguments and used for the panorama lookup, the coordinate
     * conversion and the info window position; the marker and the camera read poiBean directly.
     */
    private double longitude, latitude;
    private VipDialog vipDialog;
    /**
     * Lets moveMapToPoi set the zoom only on its first call; later calls recenter at whatever zoom
     * the user has chosen.
     */
    private boolean isFirstZoom = true;

    /**
     * Reuses one dialog in mode 1, so repeated zoom triggers never stack dialogs; a call while it
     * is already showing does nothing.
     */
    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipDialog(mContext, 1);
        }
        if (vipDialog.isShowing()) {
            return;
        }
        vipDialog.show();
    }

    /**
     * Only the finish callback does work; the other three are required by the interface and left
     * empty.
     */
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

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LogUtils.d("map.zoom = " + mapStatus.zoom);
            // Example: a pinch ending at zoom 18 while payment is needed and MAP_VR is not allowed
            // animates back to 12 and opens the VIP dialog; a pinch ending at 17 or lower is never
            // checked.
            if (mapStatus.zoom > 17.0f) {
                // A NumberFormatException from the CacheUtils checks is printed and the zoom is
                // left as it is.
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(12));
                        showVipDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 隐藏百度map缩放按钮
     */
    private void hideZoomControls() {
        //隐藏百度地图缩放按钮
        View zoom = mBinding.mapView.getChildAt(1);
        // The child at index 1 is hidden only if it is an image or a zoom control, so any other
        // view in that slot is left alone; this runs on load and again on each resume.
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        //隐藏百度地图缩放控件
        mBinding.mapView.showZoomControls(false);
    }

    private void requestPanorama() {
        LogUtils.d("mLnt = " + longitude + ", mLat = " + latitude);
        // Runs on a background thread, so the result is only logged here and handed on by event;
        // the map itself is touched later on the main thread.
        BaiduPanoData panoData = PanoramaRequest.getInstance(getContext()).getPanoramaInfoByLatLon(longitude, latitude);
        if (panoData.hasStreetPano()) {
            LogUtils.d("有街景 = " + panoData);
        } else {
            LogUtils.d("无街景");
        }
        // success carries whether street view exists and result carries the panorama id;
        // panoramaEvent receives both on the main thread.
        BaseMessageEvent event = new PanoramaEvent();
        event.success = panoData.hasStreetPano();
        event.result = panoData.getPid();
        EventBus.getDefault().post(event);
    }

    private void moveMapToPoi() {
        MapStatus.Builder builder = new MapStatus.Builder();
        // LatLng takes latitude first, while the panorama request above takes longitude first.
        builder.target(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));
        // Example: the first call zooms to 12 for a non-world POI and to 8 for a world one;
        // pressing the locate button later recenters without changing the zoom.
        if (isFirstZoom) {
            if (poiBean.isWorld()) {
                builder.zoom(8.0f);
            } else {
                builder.zoom(12.0f);
            }
            isFirstZoom = false;
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Packs the POI and the world-search flag into the arguments bundle that readArguments reads
     * back.
     */
    public static PoiFragment newInstance(PoiBean poiBean, boolean isSearchWorld) {
        PoiFragment fragment = new PoiFragment();
        Bundle args = new Bundle();
        args.putParcelable("poiBean", poiBean);
        args.putBoolean("isSearchWorld", isSearchWorld);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        if (getArguments() != null) {
            poiBean = getArguments().getParcelable("poiBean");
        }
        if (poiBean != null) {
            latitude = poiBean.getLatitude();
            longitude = poiBean.getLongitude();
            // A zero in either coordinate is treated as no location: the user is told, but loading
            // still goes on with those values.
            if (latitude == 0 || longitude == 0) {
                new ConfirmDialog.Builder(mContext,
                        "温馨提示",
                        "您抱歉，没有查到该位置的地理信息",
                        "我知道了")
                        .show(false);
            }
        }
    }

    @Override
    protected void bindViews() {
        // Registered here and unregistered in onDestroy so that panoramaEvent can receive the
        // background lookup's result.
        EventBus.getDefault().register(this);
        mBinding.tvNotice.setVisibility(AppConfig.isShowNotice() ? View.VISIBLE : View.GONE);
        mBinding.tvNotice.setText(AppConfig.getNoticeText());
        baiduMap = mBinding.mapView.getMap();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnLocation.setOnClickListener(this);
        mBinding.ivMapType.setOnClickListener(this);
        mBinding.ivNavi.setOnClickListener(this);
        mBinding.ivZoomIn.setOnClickListener(this);
        mBinding.ivZoomOut.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Name and address are filled in only when a POI was passed; the map setup and the
        // panorama lookup run either way.
        if (poiBean != null) {
            mBinding.tvName.setText(poiBean.getName());
            mBinding.tvAddress.setText(poiBean.getAddress());
        }
        hideZoomControls();
        initMap();
        requestPanoramaAsync();
    }

    /**
     * 地图上标注poi的具体位置
     */
    public void addPoiMarker() {
        if (poiBean != null) {
            // 添加Marker点
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_icon);
            MarkerOptions markerOp = new MarkerOptions()
                    .position(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()))
                    .icon(markerIcon);

            // Clearing first removes earlier overlays, so repeated calls leave a single marker.
            baiduMap.clear();
            baiduMap.addOverlay(markerOp);
            moveMapToPoi();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:// 返回上一页面
                getActivity().finish();
                break;
            case R.id.btn_location:// 回到POI位置
                moveMapToPoi();
                break;
            case R.id.ivMapType://更换地图样式
                // Steps the map type down by one and wraps around: type 2 becomes 1, and 1 becomes
                // 0, which is replaced by 2, so the button alternates between types 1 and 2.
                int type = baiduMap.getMapType() - 1;
                if (type <= 0) {
                    type = 2;
                }
                baiduMap.setMapType(type);
                break;
            case R.id.ivZoomIn:// 地图放大
                zoomIn();
                break;
            case R.id.ivZoomOut:// 地图缩小
                zoomOut();
                break;
            case R.id.ivNavi:// 导航到该位置
                // A new dialog is built on each tap from the current POI.
                NaviDialog naviDialog = new NaviDialog(mContext);
                naviDialog.setPoiBean(poiBean);
                naviDialog.show();
                break;
            case R.id.panoramaInclude:// 全景地址
                openWebNavigation();
                break;
            default:
                break;
        }
    }

    /**
     * 放大地图标尺
     */
    public void zoomIn() {
        // Animates one level in only while below the map's maximum, so taps at the limit do
        // nothing.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    /**
     * 缩小地图标尺
     */
    public void zoomOut() {
        // Mirror of zoomIn: steps out only while above the map's minimum zoom.
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_poi;
    }

    @Override
    public void onOrientationChanged(float x) {
        // Only the heading changes; position and accuracy are copied from the map's current
        // location data, so nothing is drawn until some location data has been set.
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(x)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy)
                    .build();
            baiduMap.setMyLocationData(locData);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        // The map manager is initialised with the application context before super.onCreate, so
        // the SDK is ready before the views inflate. requireNonNull throws if the fragment is not
        // attached. The init callback ignores its state.
        BMapManager mapManager = new BMapManager(Objects.requireNonNull(getContext()).getApplicationContext());
        mapManager.init(state -> {});
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed last, after the location layer and any showing VIP dialog are
        // shut down.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        if (mBinding.mapView != null) {
            mBinding.mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the map view, turns off the location layer and stops sensor readings; onResume
        // reverses each step.
        mBinding.mapView.onPause();
        baiduMap.setMyLocationEnabled(false);
        orientationHelper.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBinding.mapView.onResume();
        baiduMap.setMyLocationEnabled(true);
        hideZoomControls();
        orientationHelper.start();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        // On failure the map gets no panorama entry.
        if (event.success) {
            showPanoramaInfoWindow();
        }
    }

    /**
     * 请求全景信息和比较耗时，所以需要用子线程去请求。
     */
    private void requestPanoramaAsync() {
        // The result comes back through EventBus, not as a return value.
        AppExecutors.runNetworkIO(this::requestPanorama);
    }

    private void openWebNavigation() {
        // Same rule as the zoom limit: the VIP dialog in mode 0 opens when MAP_VR is not allowed
        // and payment is needed; otherwise the POI is converted from the COMMON coordinate type to
        // the map SDK's type before the web panorama opens.
        if (!CacheUtils.canUse(FeatureEnum.MAP_VR) && CacheUtils.isNeedPay()) {
            new VipDialog(mContext, 0).show();
        } else {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            //将需要转换的坐标放进转换对象
            converter.coord(new LatLng(latitude, longitude));
            LatLng desLatLng = converter.convert();
            // A null conversion result shows a toast instead of opening the page.
            if (desLatLng != null) {
                WebBaiActivity.startByCoordinates(getContext(), desLatLng.latitude, desLatLng.longitude);
            } else {
                ToastUtil.show("坐标转换失败");
            }
        }
    }

    /**
     * 在POI位置显示全景入口，点击后打开全景
     */
    private void showPanoramaInfoWindow() {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.infowindow_icon);
        // Tapping the window goes through the same VIP check as openWebNavigation always applies.
        final InfoWindow.OnInfoWindowClickListener listener = this::openWebNavigation;
        LatLng latLng = new LatLng(latitude, longitude);
        // -250 is the vertical offset of the window from the POI point.
        InfoWindow infoWindow = new InfoWindow(icon, latLng, -250, listener);
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Runs from loadData after bindViews has set baiduMap. It creates the orientation helper used
     * by onResume and onPause, attaches the zoom listener, turns on the direction arrow with the
     * default icon, and then places the marker.
     */
    public void initMap() {
        orientationHelper = new OrientationSensorListener(getActivity());
        orientationHelper.setOnOrientationListener(this);
        mBinding.mapView.showZoomControls(false);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,//定位模式
                true,//是否显示方向
                null);//用户自定义定位图标
        baiduMap.setMyLocationConfiguration(config);
        addPoiMarker();
    }
}
