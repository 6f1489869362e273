/*
 * Hosts four scenic-view tabs, indices 0 to 3, in one frame, each backed by a VistaFragment.
 * initData reads the launch extras and calls setCurrentIndex. That method sets the title through
 * setImageViewAndTextChoice, then uses one fragment transaction to hide every created fragment and
 * either create the chosen one lazily or show it again. The countryId and title extras affect only
 * tab 1: its fragment, its title and its search target. The position field is shared by tab
 * switching and the search click handler.
 */
package com.galnevel.xfcjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.CacheUtils;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityVistaBinding;
import com.galnevel.xfcjj.fragment.VistaFragment;

/**
 * VistaActivity -- 实景
 */

public class VistaActivity extends BaseActivity<ActivityVistaBinding> implements View.OnClickListener {

    //定义Fragment
    private VistaFragment chinaFragment, globalFragment, vrListFragment, hometownFragment;
    //定义FragmentManager对象；
    private FragmentManager fragmentManager;

    //当前选中的位置
    private int position = -1;

    /**
     * Non-zero only when started through startExploreWorld; zero makes tab 1 show the general
     * global list.
     */
    private long countryId;
    private String title;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vista;
    }

    /**
     * 隐藏fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (chinaFragment != null) {
            transaction.hide(chinaFragment);
        }
        if (globalFragment != null) {
            transaction.hide(globalFragment);
        }
        if (vrListFragment != null) {
            transaction.hide(vrListFragment);
        }
        if (hometownFragment != null) {
            transaction.hide(hometownFragment);
        }
    }

    /**
     * 根据position切换fragment
     *
     * @param position
     */
    private void setCurrentIndex(int position) {
        // Selecting the current tab again does nothing; because position starts at -1, the first
        // call from initData always gets past this check.
        if (this.position == position) {
            return;
        }
        this.position = position;
        setImageViewAndTextChoice(position);
        // Fragments are hidden rather than removed, so a revisited tab reuses its instance; an
        // index outside 0 to 3 leaves every fragment hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (chinaFragment == null) {
                    chinaFragment = VistaFragment.newInstance(0);
                    transaction.add(R.id.frameContent, chinaFragment, "VistaFragment1");
                } else {
                    transaction.show(chinaFragment);
                }
                break;
            case 1:
                if (globalFragment == null) {
                    // Example: startExploreWorld(context, 42, name) gives countryId 42, so tab 1
                    // is built with newCountryInstance(42); with 0 it uses newInstance(1). The
                    // choice is made once, when the fragment is first created.
                    if (countryId != 0) {
                        globalFragment = VistaFragment.newCountryInstance(countryId);
                    } else {
                        globalFragment = VistaFragment.newInstance(1);
                    }
                    transaction.add(R.id.frameContent, globalFragment, "VistaFragment2");
                } else {
                    transaction.show(globalFragment);
                }
                break;
            case 2:
                if (vrListFragment == null) {
                    vrListFragment = VistaFragment.newInstance(2);
                    transaction.add(R.id.frameContent, vrListFragment, "VistaFragment3");
                } else {
                    transaction.show(vrListFragment);
                }
                break;
            case 3:
                if (hometownFragment == null) {
                    hometownFragment = VistaFragment.newInstance(3);
                    transaction.add(R.id.frameContent, hometownFragment, "VistaFragment3");
                } else {
                    transaction.show(hometownFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception commit throws once state is saved, at the
        // cost that this switch may not be restored later.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 根据判断position修改UI
     *
     * @param position
     */
    private void setImageViewAndTextChoice(int position) {
        switch (position) {
            case 0:
                setTitleCenter("国内街景");
                break;
            case 1:
                // Both extras are needed for the country title: countryId 42 with title X gives
                // 探索X, while a null title falls back to 全球景点.
                if (countryId == 0 || title == null) {
                    setTitleCenter("全球景点");
                } else {
                    setTitleCenter("探索" + title);
                }
                break;
            case 2:
                setTitleCenter("VR全景");
                break;
            case 3:
                setTitleCenter("家乡街景");
                break;
        }
    }

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, VistaActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public static void startExploreWorld(Context context, long countryId, String title) {
        Intent intent = new Intent(context, VistaActivity.class);
        intent.putExtra("index", 1);
        intent.putExtra("countryId", countryId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        //初始化FragmentManager对象
        fragmentManager = getSupportFragmentManager();
        viewBinding.searchLayoutRoot.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        viewBinding.llReturn.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        // Missing extras default to tab 0 and countryId 0; they must be read before
        // setCurrentIndex because the title and fragment choice depend on them.
        int curIndex = getIntent().getIntExtra("index", 0);//当前的配置信息
        countryId = getIntent().getLongExtra("countryId", 0);
        title = getIntent().getStringExtra("title");
        setCurrentIndex(curIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llReturn:
                finish();
                break;
            case R.id.search:
                // Search targets follow the tab numbering used in setCurrentIndex; in tab 1 a
                // non-zero countryId limits search to that country.
                if (position == 0) {
                    SearchVistaActivity.start(context, 0);
                } else if (position == 1) {
                    if (countryId != 0) {
                        SearchVistaActivity.startForCountry(context, countryId);
                    } else {
                        SearchVistaActivity.start(context, 1);
                    }
                } else if (position == 2) {
                    SearchVistaActivity.start(context, 2);
                } else if (position == 3) {
                    SearchVistaActivity.start(context, 3);
                }
                break;
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
