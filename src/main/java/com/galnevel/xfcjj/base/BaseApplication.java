/*
 * Sets up app-wide state at start. It records the instance and hands itself to
 * SharePreferenceUtils before any screen reads settings, and it holds the user's last known
 * position.
 */
package com.galnevel.xfcjj.base;

import android.app.Application;

import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.xfcjj.bean.PoiBean;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The user's position after the first valid fix; empty (0, 0) before it.
     */
    public static PoiBean myLocation = new PoiBean();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharePreferenceUtils.init(this);
    }
}
