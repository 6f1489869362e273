/*
 * Menu of the measuring and sensor tools. Each item starts its own activity, with no data passed
 * and no result expected.
 */
package com.galnevel.xfcjj.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityToolBinding;
import com.qiuhuadaohang.ditu.R;

/**
 * 工具: the measuring and sensor tools.
 */
public class ToolActivity extends BaseActivity<ActivityToolBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tool;
    }

    @Override
    protected void initView() {
        setTitle("工具");
        // context is this activity, set in BaseActivity.onCreate before initView runs, and each
        // tap starts the tool screen anew.
        viewBinding.areaItem.setOnClickListener(v -> startActivity(new Intent(context, AreaActivity.class)));
        viewBinding.lineItem.setOnClickListener(v -> startActivity(new Intent(context, LineActivity.class)));
        viewBinding.levelItem.setOnClickListener(v -> startActivity(new Intent(context, LevelActivity.class)));
        viewBinding.compassItem.setOnClickListener(v -> startActivity(new Intent(context, CompassActivity.class)));
        viewBinding.radarItem.setOnClickListener(v -> startActivity(new Intent(context, RadarActivity.class)));
    }

    /**
     * Opts in to the banner that BaseActivity loads into adLinearLayout.
     */
    @Override
    public boolean isUserADControl() {
        return true;
    }
}
