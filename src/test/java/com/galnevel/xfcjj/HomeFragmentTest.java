/*
 * Drives MainActivity, started from the launcher intent, under Robolectric and checks the home map
 * page. It covers the GPS-off and permission-denied prompts and the settings pages they open,
 * storing a location and its city, the map type and zoom controls, a zoom cap that a MAP_VR entry
 * in the login data lifts, and scenic markers that open web pages. Tests call gps and
 * grantLocation before home(), because launching already runs the GPS check and the location
 * request. The confirm, click and started helpers read the latest dialog or started intent from
 * Robolectric shadows, and idle the main looper after each action so posted work has run before
 * the next assertion.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.common.vo.LoginVO;
import com.galnevel.xfcjj.activity.CompassActivity;
import com.galnevel.xfcjj.activity.MainActivity;
import com.galnevel.xfcjj.activity.SearchAddressActivity;
import com.galnevel.xfcjj.activity.SettingActivity;
import com.galnevel.xfcjj.activity.ToolActivity;
import com.galnevel.xfcjj.activity.VistaAllActivity;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.activity.WebVrActivity;
import com.galnevel.xfcjj.base.BaseApplication;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.util.PermissionHelper;
import com.qiuhuadaohang.ditu.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeFragmentTest extends AppTest {

    // The location stand-in asks a new Geocoder per fix, so a per-instance ShadowGeocoder can't be reached.
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        /**
         * Ignores the coordinates and max and always returns a one-element list whose Address has
         * a fixed locality. Any reported position therefore resolves to that city, which the first
         * test then reads back through CacheConfig.getCity().
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海市");
            return List.of(address);
        }
    }

    /**
     * Uses the package's launch intent, not a bare component intent, so the activity opens with
     * the same action and category as from the home screen.
     */
    private MainActivity home() {
        return launch(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /**
     * Returns the map of the MapView in the home layout, so assertions read the same BaiduMap that
     * the buttons and markers act on.
     */
    private static BaiduMap map(Activity home) {
        return ((MapView) home.findViewById(R.id.mapview)).getMap();
    }

    /**
     * Requires the newest AlertDialog to show exactly this message, then presses its positive
     * button and idles so the button's work has run. If no alert has been shown yet, this throws
     * instead of failing an assertion.
     */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call removes one entry from the application shadow's started-activity queue. It returns
     * null when nothing was started, and the permission tests rely on that.
     */
    private String started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Counts every VipDialog shown since the test began, including dismissed ones, so a count that
     * stays at 1 proves no second prompt appeared.
     */
    private static long vipDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VipDialog).count();
    }

    @Test
    @Config(shadows = ShanghaiGeocoder.class)
    public void locateMeTurnsOnGpsThenStoresAFixAndCentresOnIt() {
        gps(false);
        MainActivity home = home();
        confirm("您的GPS未打开，某些功能不能使用，请打开GPS");
        IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        gps(true);
        grantLocation();
        // Delivers RESULT_OK for the recorded settings intent, as if the user came back from the
        // settings page. GPS is switched on and permission granted before this call, so the
        // activity's result handling finds both ready.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // A position of 31.23, 121.47 with accuracy 10 must end up in BaseApplication.myLocation
        // and, through the Geocoder shadow above, set the cached city.
        fix(31.23, 121.47, 10);
        assertEquals(31.23, BaseApplication.myLocation.getLatitude(), 1e-9);
        assertEquals("上海市", CacheConfig.getCity());

        // The locate button must centre on the stored position at zoom 14, which is different from
        // the launch zoom of 8.
        click(home, R.id.btn_location);
        MapStatus status = map(home).getMapStatus();
        assertEquals(14f, status.zoom, 0);
        assertEquals(31.23, status.target.latitude, 1e-9);
        assertEquals(121.47, status.target.longitude, 1e-9);
    }

    @Test
    public void locatingGoesOnWhenTheMapIsShownAgain() {
        gps(true);
        grantLocation();
        MainActivity home = home();
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment map = fragments.findFragmentById(R.id.frameContent);
        // Detaching and then reattaching the home fragment tears down and rebuilds its view. A
        // location reported after that must still reach myLocation, so locating has to start again
        // when the map comes back.
        fragments.beginTransaction().detach(map).commitNow();
        fragments.beginTransaction().attach(map).commitNow();
        idle();
        fix(30.59, 114.3, 10);
        assertEquals(30.59, BaseApplication.myLocation.getLatitude(), 1e-9);
    }

    @Test
    public void deniedPermissionRunsNothingAndLocatesAfterTheSettingsPage() {
        gps(true);
        MainActivity home = home();
        PermissionsRequest request = askForTools(home);
        // Denying both requested permissions must open no screen. The denied prompt that follows
        // leads to this app's details settings.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(started());

        confirm("定位权限已被拒绝，请在设置中开启");
        IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        grantLocation();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // myLocation is read before the 0,0 report so the zero delta afterwards proves that report
        // was discarded: a toast appears and the stored latitude stays the same.
        double before = BaseApplication.myLocation.getLatitude();
        fix(0, 0, 10);
        assertEquals("无法获取到位置信息，请检查网络或定位是否打开", ShadowToast.getTextOfLatestToast());
        assertEquals(before, BaseApplication.myLocation.getLatitude(), 0);
        assertEquals("", CacheConfig.getCity());
    }

    @Test
    public void interruptedPermissionRequestOpensNothing() {
        gps(true);
        MainActivity home = home();
        PermissionsRequest request = askForTools(home);
        // Empty permission and result arrays are what Android delivers when a request is
        // interrupted. The tools screen must still not open in that case.
        home.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        idle();
        assertNull(started());
    }

    /**
     * Taps the tools button and accepts the location rationale dialog. It then clears the started
     * activities queued so far, so started() only sees what the permission result itself triggers,
     * and returns the recorded permission request.
     */
    private PermissionsRequest askForTools(MainActivity home) {
        click(home, R.id.ivTool);
        confirm(PermissionHelper.LOCATION_PERMISSION_DESC);
        shadowOf(app()).clearNextStartedActivities();
        return shadowOf(home).getLastRequestedPermission();
    }

    @Test
    public void controlsAndButtonsOpenTheirScreens() {
        gps(true);
        grantLocation();
        MainActivity home = home();
        BaiduMap map = map(home);
        // Each tap toggles the map type, 1 to 2 and back again. Zoom steps one level from the
        // launch zoom of 8, so one zoom-in gives 9 and two zoom-outs give 7.
        click(home, R.id.ivMapType);
        assertEquals(2, map.getMapType());
        click(home, R.id.ivMapType);
        assertEquals(1, map.getMapType());
        click(home, R.id.ivZoomIn);
        assertEquals(9f, map.getMapStatus().zoom, 0);
        click(home, R.id.ivZoomOut);
        click(home, R.id.ivZoomOut);
        assertEquals(7f, map.getMapStatus().zoom, 0);

        assertEquals(View.VISIBLE, home.findViewById(R.id.search).getVisibility());
        int[] buttons = {R.id.search, R.id.ivTool, R.id.compass, R.id.ivCompass, R.id.cvHead, R.id.ivVista};
        Class<?>[] screens = {SearchAddressActivity.class, ToolActivity.class, CompassActivity.class,
                CompassActivity.class, SettingActivity.class, VistaAllActivity.class};
        // The buttons and screens arrays are paired by index and must stay the same length; both
        // compass buttons lead to CompassActivity.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void closeZoomNeedsVip() {
        BaiduMap map = map(home());
        // Without a login entry, two animations in a row to 19 and 20 leave the map at 15 and show
        // exactly one VipDialog. So zoom levels past the cap are pulled back to 15, and the two
        // attempts raise only one prompt.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(20));
        idle();
        assertEquals(15f, map.getMapStatus().zoom, 0);
        assertEquals(1, vipDialogs());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A MAP_VR value one hour (3,600,000 ms) past the current time unlocks the feature. Zoom
        // 19 is then kept, and the VipDialog count stays at 1.
        CacheUtils.setLoginData(new LoginVO("vip", "token",
                Map.of("MAP_VR", String.valueOf(System.currentTimeMillis() + 3_600_000))));
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        idle();
        assertEquals(19f, map.getMapStatus().zoom, 0);
        assertEquals(1, vipDialogs());
    }

    /**
     * Moves the map target to the given point, taps the map view at (0, 0), and returns the next
     * started activity intent, or null if nothing was started.
     */
    private Intent tapMarker(Activity home, double latitude, double longitude) {
        BaiduMap map = map(home);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(latitude, longitude)).build()));
        tap(home.findViewById(R.id.mapview), 0, 0);
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void scenicMarkersOpenTheirPages() {
        MainActivity home = home();
        Bundle noUrl = new Bundle();
        noUrl.putString("url", "");
        map(home).addOverlay(new MarkerOptions().extraInfo(noUrl).title("泰山").position(new LatLng(36.25, 117.1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.maker5)));

        Intent intent = tapMarker(home, 31.4364, 120.102894);
        assertEquals(WebBaiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://j.map.baidu.com/65/C9LJ", intent.getStringExtra("url"));
        assertEquals("灵山大佛", intent.getStringExtra("title"));
        intent = tapMarker(home, 30.236839, 120.155358);
        assertEquals("https://j.map.baidu.com/6f/LHLJ", intent.getStringExtra("url"));
        assertEquals("雷峰塔", intent.getStringExtra("title"));

        intent = tapMarker(home, 30.143719, 118.171739);
        assertEquals(WebVrActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://720yun.com/t/fe0jz7tmry0?scene_id=9795991", intent.getStringExtra("url"));

        intent = tapMarker(home, 36.25, 117.1);
        assertEquals(WebBaiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(36.25, intent.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(117.1, intent.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("泰山", intent.getStringExtra("title"));
    }
}
