/*
 * Robolectric tests open the street-view and VR web pages and check what their WebViews load.
 * web() takes the last WebView a page added to web_layout, so after several loads it reads the
 * newest one, and loaded() asks that view's shadow for its last URL. Pages opened by coordinates
 * look up a panorama over HTTP; the tests also feed them answers directly as StreetMessageEvent
 * posts on EventBus. CoordinateConverter2 is compared with the ellipsoidal Mercator formula.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnevel.standin.StandInServer;
import com.galnevel.xfcjj.activity.ToolActivity;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.activity.WebVrActivity;
import com.galnevel.xfcjj.event.StreetMessageEvent;
import com.galnevel.xfcjj.utils.CoordinateConverter2;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Map;

public class WebPagesTest extends AppTest {

    private static final String STREET = "https://map.baidu.com/mobile/webapp/index/streetview/";

    /** The WebView the page built last. */
    private static WebView web(Activity page) {
        LinearLayout layout = page.findViewById(R.id.web_layout);
        // A null result means the page has built no WebView yet, which byCoordinates waits on and
        // the failure cases assert.
        return layout.getChildCount() == 0 ? null : (WebView) layout.getChildAt(layout.getChildCount() - 1);
    }

    private static String loaded(Activity page) {
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    private static boolean overrides(WebView view, String url) {
        // Every method called on this proxy answers with the parsed Uri, so it serves only code
        // that reads getUrl().
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebPagesTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
        // Calls the page's WebViewClient directly, so the answer shows whether the page would keep
        // the link to itself.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request);
    }

    /** The app starts these pages from a screen. */
    private Activity host() {
        return launch(ToolActivity.class);
    }

    private WebBaiActivity byCoordinates(double lat, double lon) {
        closeScreens(); // a live page would take the next answer too
        WebBaiActivity.startByCoordinates(host(), lat, lon);
        WebBaiActivity page = next(WebBaiActivity.class);
        // Waits for either outcome of the lookup: a WebView once an answer is loaded, or a toast
        // when it fails.
        waitFor(() -> web(page) != null || ShadowToast.getTextOfLatestToast() != null);
        return page;
    }

    @Test
    public void byUrlShowsPageKeepsBaiduMapLinksOutAndGoesBack() {
        WebBaiActivity.startByUrl(host(), "https://example.com/pano", "西湖");
        WebBaiActivity page = next(WebBaiActivity.class);
        assertEquals("西湖", title(page));
        WebView view = web(page);
        assertEquals("https://example.com/pano", loaded(page));
        assertEquals("广告", ((TextView) ((LinearLayout) page.findViewById(R.id.adLinearLayout)).getChildAt(0)).getText().toString());

        view.loadUrl("about:blank");
        // The first baidumap link is swallowed and the page's own URL is loaded again, replacing
        // about:blank.
        assertTrue(overrides(view, "baidumap://map/streetview"));
        assertEquals("https://example.com/pano", loaded(page));
        view.loadUrl("about:blank");
        // A second baidumap link is swallowed without reloading, so the last URL stays
        // about:blank.
        assertTrue(overrides(view, "baidumap://map/streetview"));
        assertEquals("about:blank", loaded(page));
        // Ordinary https links are left to the WebView itself.
        assertFalse(overrides(view, "https://example.com/next"));

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        // Closing the screens lets the page's teardown run, which must destroy the WebView and
        // empty the ad layout.
        closeScreens();
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.adLinearLayout)).getChildCount());
    }

    @Test
    public void byCoordinatesLoadsNearestPanoramaOrEmptyPidAndToastsOnFailure() throws Exception {
        server();
        // Leifeng Pagoda in BD-09, a panorama of the stand-in's data.
        assertTrue(loaded(byCoordinates(30.236839, 120.155358)).endsWith("&pid=09002200121902071130395561A"));
        // A point with no panorama in the server's data still loads the street page, with an empty
        // pid.
        String none = loaded(byCoordinates(35.0, 100.0));
        assertTrue(none.startsWith(STREET) && none.endsWith("&pid="));

        // Port 0 gets a free local port, and the socket is closed at once, so a proxy set to that
        // port refuses connections and the lookup fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        try {
            WebBaiActivity page = byCoordinates(30.236839, 120.155358);
            assertEquals("加载街景出错", ShadowToast.getTextOfLatestToast());
            assertEquals(null, web(page));
        } finally {
            // Puts the proxy back on the port the other tests rely on.
            System.setProperty("http.proxyPort", String.valueOf(StandInServer.PORT));
        }
    }

    @Test
    public void convertAgreesWithEllipsoidalMercator() {
        // These are the WGS 84 semi-major axis in metres and its first eccentricity.
        double a = 6378137, e = 0.0818191908426;
        double[][] points = {{116.404, 39.915}, {120.155358, 30.236839}, {121.4737, 31.2304}, {126.6424, 45.7567}, {113.2644, 23.1291}};
        for (double[] p : points) {
            double phi = Math.toRadians(p[1]);
            double es = e * Math.sin(phi);
            double x = a * Math.toRadians(p[0]);
            // y = a·ln(tan(π/4 + φ/2)·((1 − e·sinφ)/(1 + e·sinφ))^(e/2)), the ellipsoidal form, so
            // spherical results would drift by several kilometres.
            double y = a * Math.log(Math.tan(Math.PI / 4 + phi / 2) * Math.pow((1 - es) / (1 + es), e / 2));
            Map<String, Double> c = CoordinateConverter2.convert(p[0], p[1]);
            // The tolerance is relative: 1e-4 of x is about 1,296 m at longitude 116.404.
            assertEquals(x, c.get("x"), x * 1e-4);
            assertEquals(y, c.get("y"), y * 1e-4);
        }
        // At 116.404° the formula gives about 12,958,034, which is inside the loose check, while
        // this line fixes the converter's own output to within 20.
        assertEquals(12958175, CoordinateConverter2.convert(116.404, 39.915).get("x"), 20);
        assertEquals(4825923, CoordinateConverter2.convert(116.404, 39.915).get("y"), 20);
    }

    @Test
    public void vrPageShowsTitleAndUrl() {
        WebVrActivity.start(host(), "https://720yun.com/t/fe0jz7tmry0?scene_id=9795991", "黄山");
        WebVrActivity page = next(WebVrActivity.class);
        assertEquals("黄山", title(page));
        assertEquals("https://720yun.com/t/fe0jz7tmry0?scene_id=9795991", loaded(page));
    }

    @Test
    public void panoIdParsingAndFailedAnswers() {
        WebBaiActivity.startByUrl(host(), "https://example.com/pano", "街景");
        WebBaiActivity page = next(WebBaiActivity.class);
        // The pid is the first content entry's ID, and it is empty for an empty array, for text
        // that isn't JSON and for a first entry that isn't an object.
        String[][] cases = {{"{\"content\":[{\"ID\":\"abc\"}]}", "abc"}, {"{\"content\":[]}", ""}, {"not json", ""}, {"{\"content\":[1]}", ""}};
        for (String[] c : cases) {
            post(true, c[0]);
            // c[0] is the assertion message, so a failure names the answer that broke.
            assertEquals(c[0], STREET + "ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + c[1], loaded(page));
        }
        int views = ((LinearLayout) page.findViewById(R.id.web_layout)).getChildCount();
        post(false, null);
        assertEquals("加载街景出错", ShadowToast.getTextOfLatestToast());
        // Without a reset the earlier toast would still match, so the next assertion proves that a
        // new toast was shown.
        ShadowToast.reset();
        post(true, "");
        assertEquals("加载街景出错", ShadowToast.getTextOfLatestToast());
        // Failed answers add no WebView.
        assertEquals(views, ((LinearLayout) page.findViewById(R.id.web_layout)).getChildCount());
    }

    /**
     * Fills the event's public fields and posts it on the default bus; idle() then runs any
     * main-looper work it caused before the test asserts.
     */
    private static void post(boolean success, String result) {
        StreetMessageEvent.BaiduLocationMessageEvent event = new StreetMessageEvent.BaiduLocationMessageEvent();
        event.success = success;
        event.result = result;
        EventBus.getDefault().post(event);
        idle();
    }
}
