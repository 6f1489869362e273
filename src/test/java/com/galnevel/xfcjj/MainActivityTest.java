/*
 * Launches MainActivity from the launcher intent and checks, in one run, a chain of startup and
 * shutdown behaviour. It requires the home fragment with its initial map view, no shown alert
 * mentioning WXPayEntryActivity, an ad row, a local asset server on port 9997 that answers while
 * the screen lives, a back key that needs two presses to finish the activity, and that same server
 * refusing requests once screens are closed.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.galnevel.xfcjj.activity.MainActivity;
import com.galnevel.xfcjj.fragment.HomeFragment;
import com.qiuhuadaohang.ditu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MainActivityTest extends AppTest {

    /**
     * getInputStream throws IOException for a refused connection or an HTTP error status, so every
     * failure reaches the caller as an exception, never as a body. The body is decoded as UTF-8.
     */
    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void launcherOpensHomeMapServesAssetsAndExitsOnSecondBack() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MainActivity activity = launch(MainActivity.class, launch);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameContent) instanceof HomeFragment);
        MapStatus status = ((MapView) activity.findViewById(R.id.mapview)).getMap().getMapStatus();
        assertEquals(8f, status.zoom, 0);
        assertEquals(30.27495, status.target.latitude, 1e-9);
        assertEquals(119.491102, status.target.longitude, 1e-9);
        // Casts every shown dialog to AlertDialog, so a dialog of any other type would fail this
        // test with ClassCastException.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).contains("WXPayEntryActivity"));
        }
        LinearLayout ad = activity.findViewById(R.id.adLinearLayout);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());

        assertTrue(get("http://127.0.0.1:9997/").contains("街景服务已启动"));
        // An unknown asset path must still answer with a success status, because get would throw
        // on an error status, and the body must be the fallback text.
        assertEquals("Failed Html", get("http://127.0.0.1:9997/missing.js"));

        // The first back press only shows the press-again toast and leaves the activity running;
        // the second press finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // closeScreens ends the activity, after which the request must throw. Reaching fail means
        // the server outlived the screen.
        closeScreens();
        try {
            get("http://127.0.0.1:9997/");
            fail("the asset server still answers after the screen is gone");
        } catch (IOException expected) {
            // stopped with the screen
        }
    }
}
