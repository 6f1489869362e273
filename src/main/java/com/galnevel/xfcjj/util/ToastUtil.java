package com.galnevel.xfcjj.util;

import android.widget.Toast;

import com.galnevel.xfcjj.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.a(), msg, Toast.LENGTH_SHORT).show();
    }
}
