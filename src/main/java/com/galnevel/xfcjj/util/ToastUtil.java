/*
 * Uses the application context, so a toast needs no activity and may outlive the calling screen.
 */
package com.galnevel.xfcjj.util;

import android.widget.Toast;

import com.galnevel.xfcjj.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
