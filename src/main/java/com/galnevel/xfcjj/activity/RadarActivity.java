/*
 * Shows a RadarFragment in frameContent and opts in to BaseActivity's banner, which loads only if
 * the layout has adLinearLayout.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityRadarBinding;
import com.galnevel.xfcjj.fragment.RadarFragment;
import com.qiuhuadaohang.ditu.R;

/**
 * 卫星雷达
 */
public class RadarActivity extends BaseActivity<ActivityRadarBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_radar;
    }

    @Override
    protected void initView() {
        // replace drops any fragment restored into frameContent, so only one RadarFragment shows
        // after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContent, new RadarFragment()).commitAllowingStateLoss();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
