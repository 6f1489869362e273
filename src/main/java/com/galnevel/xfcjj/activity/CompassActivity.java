/*
 * Hosts a compass screen. initView titles the activity with the app name and puts a new
 * CompassFragment into frameContent, committing with commitAllowingStateLoss so the commit is not
 * refused after the state has been saved. initContentView gives the layout, and isUserADControl
 * returns true.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityCompassBinding;
import com.galnevel.xfcjj.fragment.CompassFragment;

/**
 * 指南针
 */
public class CompassActivity extends BaseActivity<ActivityCompassBinding> {

    @Override
    protected void initView() {
        setTitle(PublicUtil.getAppName(this));
        CompassFragment fragment = new CompassFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContent, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_compass;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

}
