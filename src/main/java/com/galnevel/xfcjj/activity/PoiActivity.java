/*
 * Hosts a PoiFragment for one place, together with whether it came from a worldwide search. start
 * is the way in, because it puts both extras under the keys that initView reads.
 */
package com.galnevel.xfcjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.databinding.ActivityPoiBinding;
import com.galnevel.xfcjj.fragment.PoiFragment;
import com.qiuhuadaohang.ditu.R;

/**
 * Shows one searched place on the map.
 */
public class PoiActivity extends BaseActivity<ActivityPoiBinding> {

    public static void start(Context context, PoiBean poiBean, boolean isSearchWorld) {
        context.startActivity(new Intent(context, PoiActivity.class).putExtra("poiBean", poiBean).putExtra("isSearchWorld", isSearchWorld));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_poi;
    }

    @Override
    protected void initView() {
        // A missing extra gives null here, and that null is handed on to the fragment.
        PoiBean poiBean = getIntent().getParcelableExtra("poiBean");
        // replace leaves only one PoiFragment after the activity is recreated, and
        // commitAllowingStateLoss lets the commit go through even after the state was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContent, PoiFragment.newInstance(poiBean, getIntent().getBooleanExtra("isSearchWorld", false)))
                .commitAllowingStateLoss();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
