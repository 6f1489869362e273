/*
 * Opens a VR scene's page through WebBaiActivity, passing the url and title under the extras keys
 * that start sets.
 */
package com.galnevel.xfcjj.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A VR scene's page, shown like a street view by url.
 */
public class WebVrActivity extends WebBaiActivity {

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebVrActivity.class).putExtra("url", url).putExtra("title", title));
    }
}
