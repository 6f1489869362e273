/*
 * Tests place search and the POI screen against the local server started by server(). It covers
 * keyword search in the cached city or worldwide, opening a result in PoiActivity, that screen's
 * map, zoom cap, navigation chooser, VIP-gated info window and sensor heading, and how PoiSearch
 * reports failures. Only the failure test registers this class on the default EventBus. onAnswer
 * stores the received event in a volatile field because the answer may be posted from another
 * thread while waitFor polls for it.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.common.vo.LoginVO;
import com.galnevel.xfcjj.activity.PoiActivity;
import com.galnevel.xfcjj.activity.SearchAddressActivity;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.event.BaseMessageEvent;
import com.galnevel.xfcjj.poi.PoiSearch;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class SearchTest extends AppTest {

    private volatile BaseMessageEvent answer;

    @Subscribe
    public void onAnswer(BaseMessageEvent event) {
        answer = event;
    }

    /**
     * Scrolls and idles before the lookup so the holder at that position is bound.
     * findViewHolderForAdapterPosition returns null for an unbound position, which would make the
     * cast chain throw.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Every POI built here has the same name and address and differs only in coordinates. Passing
     * 0,0 reaches the screen's prompt dialog.
     */
    private static PoiBean poi(double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName("雷峰塔");
        poi.setAddress("浙江省杭州市西湖区南山路15号");
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        return poi;
    }

    @Test
    public void keywordListsPlacesOfCityOrWorldAndOpensOne() {
        server();
        CacheConfig.setCity("杭州市");
        SearchAddressActivity activity = launch(SearchAddressActivity.class);
        View search = activity.findViewById(R.id.tvSearch);
        RecyclerView list = activity.findViewById(R.id.rvResult);

        // An empty keyword only toasts, with no alert dialog, so the request is never sent.
        search.performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        EditText keyword = activity.findViewById(R.id.etKeyword);
        assertTrue(keyword.getHeight() > 0);
        keyword.setText("塔");
        search.performClick();
        // Results arrive asynchronously from the server, so the item count is polled; asserting
        // right after the click would see the previous list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("雷峰塔", text(list, 0, android.R.id.text1));
        assertEquals("浙江省杭州市西湖区南山路15号", text(list, 0, android.R.id.text2));

        // Switching to rbWorld and searching again gives five results. Tapping the fourth passes a
        // parcelled PoiBean to PoiActivity, with the world flag set and isSearchWorld true.
        activity.findViewById(R.id.rbWorld).performClick();
        search.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("东京塔", text(list, 3, android.R.id.text1));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(PoiActivity.class.getName(), intent.getComponent().getClassName());
        PoiBean poi = intent.getParcelableExtra("poiBean");
        assertEquals("日本东京都港区芝公园4-2-8", poi.getAddress());
        assertEquals(35.658581, poi.getLatitude(), 1e-9);
        assertTrue(poi.isWorld() && intent.getBooleanExtra("isSearchWorld", false));
    }

    @Test
    public void poiScreenCentresMarkerAndGatesPanorama() {
        server();
        SearchAddressActivity host = launch(SearchAddressActivity.class);
        PoiActivity.start(host, poi(30.236839, 120.155358), false);
        PoiActivity activity = next(PoiActivity.class);
        assertEquals("雷峰塔", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("浙江省杭州市西湖区南山路15号", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
        MapView map = activity.findViewById(R.id.mapView);
        MapStatus status = map.getMap().getMapStatus();
        assertEquals(12f, status.zoom, 0);
        assertEquals(30.236839, status.target.latitude, 1e-9);
        assertEquals(120.155358, status.target.longitude, 1e-9);

        // Six zoom-in taps from 12 would pass 18 if each one applied, yet the level still reads 12
        // and a VipDialog is showing.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.ivZoomIn).performClick();
        }
        assertEquals(12f, map.getMap().getMapStatus().zoom, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof VipDialog && dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("放大"));
        dialog.dismiss();

        // With no map app installed, navigation only toasts. Once a package with that name is
        // installed, the first item of the chooser starts a direction URI that carries the POI's
        // latitude and longitude.
        activity.findViewById(R.id.ivNavi).performClick();
        assertEquals("您还没有安装地图软件", ShadowToast.getTextOfLatestToast());
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app().getPackageManager()).installPackage(baiduMap);
        activity.findViewById(R.id.ivNavi).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString()
                .startsWith("baidumap://map/direction?destination=latlng:30.236839,120.155358|name:"));

        // The info window is added to the MapView later, so the test waits until it is the map
        // view's only child.
        waitFor(() -> map.getChildCount() == 1);
        View infoWindow = map.getChildAt(0);
        infoWindow.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof VipDialog && dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("该景点为VIP专属"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // With a MAP_VR entry one hour ahead, the info window opens WebBaiActivity at coordinates
        // about 0.0059 and 0.0065 degrees from the POI's. They are compared to within 1e-6.
        CacheUtils.setLoginData(new LoginVO("vip", "t", Map.of("MAP_VR", String.valueOf(System.currentTimeMillis() + 3600000))));
        infoWindow.performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebBaiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(30.2427384, intent.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(120.1618799, intent.getDoubleExtra("longitude", 0), 1e-6);

        // A second PoiActivity for a 0,0 POI must show an alert, and its title is checked.
        PoiActivity.start(host, poi(0, 0), false);
        next(PoiActivity.class);
        assertEquals("温馨提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void poiHeadingFollowsASlowTurn() {
        // The orientation sensor is registered before PoiActivity starts, so the screen can find
        // it when it asks the SensorManager.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(orientation);
        server();
        PoiActivity.start(launch(SearchAddressActivity.class), poi(30.236839, 120.155358), false);
        BaiduMap map = ((MapView) next(PoiActivity.class).findViewById(R.id.mapView)).getMap();
        map.setMyLocationData(new MyLocationData.Builder().latitude(30.2).longitude(120.1).build());
        // Headings 10, 10.6 and 11.2 rise in 0.6-degree steps, and the map's location direction
        // must end at exactly 11.2. So a slow turn is followed through to its last value, not held
        // at the first.
        for (float heading : new float[]{10f, 10.6f, 11.2f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                    .setValues(new float[]{heading, 0, 0}).build());
        }
        assertEquals(11.2f, map.getLocationData().direction, 0);
    }

    @Test
    public void rejectedOrUnreadableSearchAnswersSearchFailure() throws Exception {
        server();
        EventBus.getDefault().register(this);
        // Port 0 makes NanoHTTPD bind any free port; every request gets the same plain-text body,
        // which is not JSON.
        NanoHTTPD bad = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse("not json");
            }
        };
        try {
            // An empty keyword must already produce a failed event whose result is search.
            PoiSearch.searchPoi(false, "", "杭州市", new BaseMessageEvent());
            waitFor(() -> answer != null);
            assertFalse(answer.success);
            assertEquals("search", answer.result);

            bad.start();
            // Pointing http.proxyPort at the bad server sends plain-HTTP requests that use the
            // proxy settings to it, so the search reads the non-JSON body.
            System.setProperty("http.proxyPort", String.valueOf(bad.getListeningPort()));
            // Cleared before the second search so waitFor waits for a new answer and does not
            // accept the first one.
            answer = null;
            PoiSearch.searchPoi(false, "西湖", "杭州市", new BaseMessageEvent());
            waitFor(() -> answer != null);
            assertFalse(answer.success);
            assertEquals("search", answer.result);
        } finally {
            // Runs even when an assertion fails. It sets the proxy port back to 8090, stops the
            // bad server and unregisters this class, so later tests in the same JVM see none of
            // these changes.
            System.setProperty("http.proxyPort", "8090");
            bad.stop();
            EventBus.getDefault().unregister(this);
        }
    }
}
