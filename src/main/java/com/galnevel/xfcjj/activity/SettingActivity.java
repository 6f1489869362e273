/*
 * Titles the screen 设置 and shows a SettingFragment in frameContent. The settings themselves live
 * in the fragment.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivitySettingBinding;
import com.galnevel.xfcjj.fragment.SettingFragment;
import com.qiuhuadaohang.ditu.R;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("设置");
        // replace leaves only one SettingFragment after the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContent, new SettingFragment()).commitAllowingStateLoss();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
