/*
 * Shows a satellite radar: the device's position, a compass heading, and where the visible
 * satellites sit in the sky, with how many are used in the fix. loadData wires the buttons, builds
 * the compass and starts location through PermissionHelper. startLocation creates the location
 * client once, gets the LocationManager and starts satellite listening, which does nothing until
 * that manager exists. Satellite readings come from a GnssStatus callback on API 24 and later or
 * from a GpsStatus listener before that, and both refill the shared satelliteList and counts in
 * place. Compass readings move to the UI thread and redraw the radar with that list when the
 * heading shifts; compass and satellite listening follow pause, resume and the visibility hint.
 */
package com.galnevel.xfcjj.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.dialog.ConfirmDialog;
import com.galnevel.xfcjj.base.BaseFragment;
import com.galnevel.xfcjj.bean.SatelliteInfo;
import com.galnevel.xfcjj.databinding.FragmentRadarBinding;
import com.galnevel.xfcjj.util.CompassHelper;
import com.galnevel.xfcjj.util.GpsUtil;
import com.galnevel.xfcjj.util.LogUtil;
import com.galnevel.xfcjj.util.PermissionHelper;
import com.galnevel.xfcjj.event.LocationPermissionAwardEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadarFragment extends BaseFragment<FragmentRadarBinding> {

    /**
     * One list instance, cleared and refilled in place by both satellite paths and passed to the
     * radar view on each redraw.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * Both counts are reset on every reading and shown as used/total, for example 7/12.
     */
    private int satelliteCount;
    private int usedSatelliteCount;
    /**
     * Last heading drawn, in degrees; 0 also means none drawn yet, see updateDirection.
     */
    private float azimuth;
    private LocationManager locationManager;
    private AMapLocationClient locationClient;
    private CompassHelper compassHelper;
    /**
     * Kept so the flow can go on with the caller's callback after the user returns from the
     * location settings screen (request code 9000).
     */
    private PermissionHelper.PermissionCallback locationCallback;
    /**
     * Created once and then reused, so unregistering removes the same instance that was
     * registered.
     */
    private SatelliteCallback gnssCallback;
    /**
     * Held in final fields so that the register and remove calls get the same listener object.
     */
    private final AMapLocationListener locationListener = this::onLocationChanged;
    private final GpsStatus.Listener gpsStatusListener = this::onGpsStatusChanged;

    /**
     * Compass readings are posted to the UI thread before any view changes; requireNonNull throws
     * if the fragment has no activity.
     */
    private void updateAzimuthOnUi(float azimuth) {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        activity.runOnUiThread(() -> onAzimuthChanged(azimuth));
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void onLocateClick(View v) {
        getLocation(new PermissionHelper.SimpleCallback());
    }

    /**
     * Error code 0 means a fix: PublicUtil formats the coordinates, accuracy is rounded (12.6
     * shows as 13M) and the locate button is hidden. Any other code is only logged, so the button
     * stays visible for a retry.
     */
    private void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // 获取位置信息
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                double accuracy = aMapLocation.getAccuracy();
                String lat = PublicUtil.latLongitudeTransition(latitude);
                String lon = PublicUtil.latLongitudeTransition(longitude);
                mBinding.tvLatitude.setText(lat);
                mBinding.tvLongitude.setText(lon);
                mBinding.tvAccuracy.setText(Math.round(accuracy) + "M");
                mBinding.locateButton.setVisibility(View.GONE);
            } else {
                String errInfo = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                LogUtil.log("AmapError", errInfo);
                //定位失败
            }
        }
    }

    private void onGpsStatusChanged(int event) {
        // Reads satellite data only while both coarse and fine location are granted; otherwise the
        // event is ignored.
        if (PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager locationManager = (LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            locationManager.getProviders(true);
            // 卫星状态改变
            collectSatellites(event, gpsStatus);
            mBinding.tvSatelliteCount.setText(usedSatelliteCount + "/" + satelliteCount);
            // The radar gets the list only while it holds none; later redraws come from
            // updateDirection, which passes the same list on each heading change.
            if (mBinding.satelliteView.getSatelliteList().size() == 0) {
                mBinding.satelliteView.setData(azimuth, satelliteList);
            }
        }
    }

    private void registerGpsCallback() {
        // API 24 and later use GnssStatus, which also gives constellation type and signal
        // strength; older versions use the GpsStatus listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (gnssCallback == null) {
                gnssCallback = new SatelliteCallback();
            }
            locationManager.registerGnssStatusCallback(gnssCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    private void startSatelliteListening() {
        // locationManager is set only in startLocation, so listening started by resume or
        // visibility before location has begun does nothing.
        if (locationManager == null) {
            return;
        }
        PermissionHelper.execute(this::registerGpsCallback);
    }

    private void startCompass() {
        if (compassHelper != null) {
            compassHelper.start();
        }
        startSatelliteListening();
    }

    private void updateDirection(float azimuth) {
        // 角度没有变化，不刷新
        if (this.azimuth != 0 && Math.abs(Math.round(this.azimuth - azimuth)) == 0) {
            return;
        }
        // 角度变化了，才更新界面的显示
        this.azimuth = azimuth;
        mBinding.satelliteView.setData(azimuth, satelliteList);
        String val = null;
        // Eight 45-degree sectors centred on the compass points: 100 falls between 67.5 and 112.5
        // and shows as 100°E, and exactly 22.5 or 337.5 count as N.
        if (22.5 >= azimuth || azimuth >= 337.5) {
            val = "N";
        } else if (22.5 < azimuth && azimuth <= 67.5) {
            val = "NE";
        } else if (67.5 < azimuth && azimuth <= 112.5) {
            val = "E";
        } else if (112.5 < azimuth && azimuth <= 157.5) {
            val = "SE";
        } else if (157.5 < azimuth && azimuth <= 202.5) {
            val = "S";
        } else if (202.5 < azimuth && azimuth <= 247.5) {
            val = "SW";
        } else if (247.5 < azimuth && azimuth <= 292.5) {
            val = "W";
        } else if (292.5 < azimuth && azimuth <= 337.5) {
            val = "NW";
        }
        String str = Math.round(azimuth) + "\u00B0" + val;
        mBinding.tvDirection.setText(str);
    }

    private void unregisterGpsCallback() {
        if (locationManager == null) {
            return;
        }
        // Mirrors registerGpsCallback, so each API level removes the kind of listener it added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    private void stopCompass() {
        if (compassHelper != null) {
            compassHelper.stop();
        }
        unregisterGpsCallback();
    }

    private void collectSatellites(int event, GpsStatus gpsStatus) {
        // Only satellite-status events carry a satellite list; other events leave the last counts
        // untouched.
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            return;
        }
        int maxSatellites = gpsStatus.getMaxSatellites();
        Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
        satelliteList.clear();
        satelliteCount = 0;
        usedSatelliteCount = 0;
        // Stops when the iterator ends or the count goes past getMaxSatellites; each entry keeps
        // only elevation and azimuth, unlike the fuller GnssStatus path.
        while (iters.hasNext() && satelliteCount <= maxSatellites) {
            GpsSatellite satellite = iters.next();
            if (satellite.usedInFix()) {
                usedSatelliteCount++;
            }
            satelliteCount++;
            satelliteList.add(new SatelliteInfo(satellite.getElevation(), satellite.getAzimuth()));
        }
        LogUtil.log("卫星个数", "卫星个数：" + satelliteCount);
    }

    private void getLocation(PermissionHelper.PermissionCallback callback) {
        locationCallback = callback;
        // With GPS off, a dialog offers the location settings screen under request code 9000, and
        // onActivityResult picks up from there; cancelling does nothing. With GPS on, permission
        // is requested at once.
        if (!GpsUtil.isGpsOpen(mContext)) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext, "提示", "您的GPS未打开，某些功能不能使用，请打开GPS", "打开");
            builder.setCancelText("取消");
            builder.setListener(new ConfirmDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 9000);
                }

                @Override
                public void onCancel() {

                }
            });
            builder.show(false);
        } else {
            requestLocationPermission(locationCallback);
        }
    }

    private void requestLocationPermission(PermissionHelper.PermissionCallback callback) {
        // On grant, location starts before the caller's callback runs; a denial is only passed on.
        PermissionHelper.requestPermissions(this, PermissionHelper.LOCATION_PERMISSION_DESC, PermissionHelper.LOCATION_PERMISSIONS, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                startLocation();
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
    }

    private CompassHelper.AzimuthListener createAzimuthListener() {
        return this::updateAzimuthOnUi;
    }

    private void startLocation() {
        // Returns early once a client exists, so repeated grants or events never start a second
        // client.
        if (locationClient != null) {
            return;
        }
        try {
            //初始化定位
            locationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(30000);
        //启用传感器
        locationOption.setSensorEnable(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // The LocationManager is fetched only after the client starts, and only then can
        // startSatelliteListening register anything.
        locationManager = (LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
        startSatelliteListening();
        // Posted after location has started, for any subscribers of this event.
        EventBus.getDefault().post(new LocationPermissionAwardEventBus());
    }

    private void initCompass() {
        compassHelper = new CompassHelper(mContext);
        compassHelper.setAzimuthListener(createAzimuthListener());
    }

    private void bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this::onBackClick);
        mBinding.locateButton.setOnClickListener(this::onLocateClick);
        // The satellite-type row and the radar's type display rely on GnssStatus data, so both are
        // turned on only for API 24 and later.
        mBinding.llSatelliteType.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        mBinding.satelliteView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    private void onAzimuthChanged(float azimuth) {
        updateDirection(azimuth);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void loadData() {
        bindClickListeners();
        initCompass();
        // Location is started through PermissionHelper.execute, while the compass is built right
        // away.
        PermissionHelper.execute(this::startLocation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus event) {
        // Repeats the GPS check and permission request, with a new SimpleCallback as the
        // follow-up.
        getLocation(new PermissionHelper.SimpleCallback());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9000 is the return from the location settings screen; permission is requested only if
        // GPS is now on. The return from the app's settings page starts location once the
        // permissions are held.
        if (requestCode == 9000) {
            if (GpsUtil.isGpsOpen(mContext)) {
                requestLocationPermission(locationCallback);
            }
        } else if (requestCode == PermissionHelper.SETTINGS_REQUEST_CODE) {
            if (PermissionHelper.hasPermissions(mContext, PermissionHelper.LOCATION_PERMISSIONS)) {
                startLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed before the base teardown runs.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sensors are stopped here only when the fragment is marked visible; setUserVisibleHint
        // covers the hidden case.
        if (getUserVisibleHint()) {
            stopCompass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            startCompass();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are ignored until loadData has built the compass.
        if (compassHelper == null) {
            return;
        }
        // Showing and hiding the page starts and stops compass and satellite listening, in
        // addition to resume and pause.
        if (isVisibleToUser) {
            startCompass();
        } else {
            stopCompass();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    class SatelliteCallback extends GnssStatus.Callback {

        /**
         * Rebuilds the counts and the shared list index by index, then updates the used/total
         * label and hands the list to the radar only while the radar holds none yet.
         */
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            satelliteCount = status.getSatelliteCount();
            usedSatelliteCount = 0;
            satelliteList.clear();
            // With zero satellites the list stays empty and the label reads 0/0.
            if (satelliteCount > 0) {
                for (int i = 0; i < satelliteCount; i++) {
                    if (status.usedInFix(i)) {
                        usedSatelliteCount++;
                    }
                    satelliteList.add(
                            new SatelliteInfo(
                                    status.getSvid(i),
                                    status.getConstellationType(i),
                                    status.getElevationDegrees(i),
                                    status.getAzimuthDegrees(i),
                                    status.getCn0DbHz(i),
                                    status.hasAlmanacData(i),
                                    status.hasEphemerisData(i),
                                    status.usedInFix(i)
                            )
                    );
                }
            }
            LogUtil.log("卫星个数", "卫星个数：" + satelliteCount);
            mBinding.tvSatelliteCount.setText(usedSatelliteCount + "/" + satelliteCount);
            if (mBinding.satelliteView.getSatelliteList().size() == 0) {
                mBinding.satelliteView.setData(azimuth, satelliteList);
            }

        }
    }
}
