/*
 * Builds a one-button alert whose message is chosen by type; pressing the button only closes it.
 */
package com.galnevel.xfcjj.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells that a feature needs VIP. type 0: a VIP scenic spot or panorama; type 1: close map zoom.
 */
public class VipDialog extends AlertDialog {

    /**
     * Any type other than 1 gets the scenic-spot message.
     */
    public VipDialog(Context context, int type) {
        super(context);
        setTitle("开通VIP");
        setMessage(type == 1 ? "放大查看更清晰的地图需要开通VIP会员" : "该景点为VIP专属，开通VIP会员后即可查看");
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dismiss());
    }
}
