/*
 * A single shared client runs an HTTP GET on the network executor and fills the caller's event
 * with the body and a success flag. Any exception gives success false and leaves result untouched.
 */
package com.galnevel.xfcjj.utils;

import com.galnevel.data.AppExecutors;
import com.galnevel.fjsy.net.HttpUtil;
import com.galnevel.xfcjj.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * GETs a street-view query off the main thread and posts the event with the body in result.
 */
public class StreetQueryClient {

    private static final StreetQueryClient INSTANCE = new StreetQueryClient();

    public static StreetQueryClient getInstance() {
        return INSTANCE;
    }

    public void query(String url, BaseMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            try {
                event.result = HttpUtil.get(url);
                event.success = true;
            } catch (Exception e) {
                event.success = false;
            }
            // Posted on both paths from the background thread, so subscribers always hear back,
            // off the main thread unless their thread mode says otherwise.
            EventBus.getDefault().post(event);
        });
    }
}
