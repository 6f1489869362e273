/*
 * Shows an about screen: initView sets the title, the app icon taken from the app info, the app
 * name, a fixed version label and a contact line read from manifest metadata under KEFU_QQ.
 * initContentView supplies the layout, and isUserADControl returns true to the base class.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityAboutBinding;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    private void initTitle() {
        setTitle("关于我们");
    }

    @Override
    protected void initView() {
        initTitle();
        ImageView iv_icon = findViewById(R.id.ivIcon);
        // The icon is the resource id held in the app info's applicationInfo, not a fixed
        // drawable.
        iv_icon.setImageResource(PublicUtil.getAppInfo(context).applicationInfo.icon);
        viewBinding.appNameText.setText(PublicUtil.getAppName(this));
        viewBinding.appVersionText.setText("V2.0");
        viewBinding.qqText.setText("客服QQ：" + PublicUtil.metadata(this, "KEFU_QQ"));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
