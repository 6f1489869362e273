/*
 * Checks three fixed packages with PackageManager, keeps the installed ones in order and lists
 * their names. The chosen row opens a VIEW intent with a route URI built for that app. setPoiBean
 * must come before show, because a URI is built from the POI for every installed app.
 */
package com.galnevel.xfcjj.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the map apps installed on the device; picking one starts its navigation to the POI.
 */
public class NaviDialog {

    /**
     * These are parallel arrays; index i also selects the URI format in naviUri, so all three must
     * keep the same order.
     */
    private static final String[] PACKAGES = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
    private static final String[] NAMES = {"百度地图", "高德地图", "腾讯地图"};

    private final Context context;
    private PoiBean poiBean;

    public NaviDialog(Context context) {
        this.context = context;
    }

    public void setPoiBean(PoiBean poiBean) {
        this.poiBean = poiBean;
    }

    public void show() {
        List<String> names = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        // names and uris grow together, so a row maps to its URI. With only the second and third
        // packages installed, tapping row 0 opens the URI for index 1.
        for (int i = 0; i < PACKAGES.length; i++) {
            if (isInstalled(PACKAGES[i])) {
                names.add(NAMES[i]);
                uris.add(naviUri(i));
            }
        }
        if (names.isEmpty()) {
            ToastUtil.show("您还没有安装地图软件");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("选择导航")
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uris.get(which))))
                .show();
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The POI is in BD-09; the other two apps take GCJ-02.
     */
    private Uri naviUri(int app) {
        // The name is percent-encoded so it can sit inside a query, and Locale.US makes %f print a
        // dot as the decimal separator.
        String name = Uri.encode(poiBean.getName());
        double lat = poiBean.getLatitude();
        double lng = poiBean.getLongitude();
        if (app == 0) {
            return Uri.parse(String.format(Locale.US, "baidumap://map/direction?destination=latlng:%f,%f|name:%s&coord_type=bd09ll&mode=driving", lat, lng, name));
        }
        // For apps 1 and 2, the point is shifted, turned into radius and angle with small sine and
        // cosine corrections, then turned back into longitude and latitude.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
        lng = z * Math.cos(theta);
        lat = z * Math.sin(theta);
        if (app == 1) {
            return Uri.parse(String.format(Locale.US, "amapuri://route/plan/?dlat=%f&dlon=%f&dname=%s&dev=0&t=0", lat, lng, name));
        }
        return Uri.parse(String.format(Locale.US, "qqmap://map/routeplan?type=drive&to=%s&tocoord=%f,%f", name, lat, lng));
    }
}
