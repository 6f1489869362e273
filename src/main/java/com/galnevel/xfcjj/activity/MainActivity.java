/*
 * Hosts the main screen. initView sets up ad control, starts the local AssetServer, initializes
 * the panorama map manager, shows HomeFragment in frameContent and checks that the
 * WXPayEntryActivity class exists. Back must be pressed twice within 1.5 s to leave, and onDestroy
 * stops the server.
 */
package com.galnevel.xfcjj.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.lbsapi.BMapManager;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.server.AssetServer;
import com.galnevel.xfcjj.databinding.ActivityMainBinding;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.fragment.HomeFragment;

import java.io.IOException;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private long exitTime;
    private AssetServer assetServer;

    private void initPanorama() {
        try {
            BMapManager mapManager = new BMapManager(context.getApplicationContext());
            // Failures are only printed, so the screen still loads without panorama support.
            mapManager.init(s -> {});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startWebServer() {
        // Assigned before start, so onDestroy can call stop even when start threw.
        assetServer = new AssetServer();
        try {
            // 30000 is the socket read timeout in milliseconds. If the server's port is already
            // taken, start throws IOException and only a toast is shown; the screen still loads.
            assetServer.start(30000);
        } catch (IOException ioe) {
            ToastUtil.show("街景服务启动失败，请重启App");
        }
    }

    @Override
    protected void initView() {
        adControl.init(this);
        startWebServer();
        initPanorama();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        fragmentTransaction.replace(R.id.frameContent, new HomeFragment()).commitAllowingStateLoss();

        // 检查是否已添加微信支付回调页面
        try {
            // Looked up by name under the app's package. If it is absent, a dialog that outside
            // taps can't dismiss reports it.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException exception) {
            exception.printStackTrace();
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage("还未添加微信支付WXPayEntryActivity").create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    protected int initContentView(Bundle bundle) {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    // 两次返回就退出当前app
    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. A second press within
        // 1500 ms (say 1000 ms later) exits, while one 2000 ms later shows the toast again and
        // restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            ToastUtil.show("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the server before super.onDestroy. The null check covers the case where initView
        // never ran.
        if (assetServer != null) {
            assetServer.stop();
        }
        super.onDestroy();
    }
}
