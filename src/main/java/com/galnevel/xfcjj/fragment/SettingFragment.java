/*
 * A settings page with three rows: login, feedback and about, each opening its own screen.
 * loadData shows the cached user name on the login row, or 登录 when none is cached. It runs again
 * on every LoginSucceedEvent, so the row updates without reopening the page.
 */
package com.galnevel.xfcjj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnevel.data.CacheUtils;
import com.galnevel.xfcjj.activity.AboutActivity;
import com.galnevel.xfcjj.activity.FeedbackActivity;
import com.galnevel.xfcjj.activity.LoginActivity;
import com.galnevel.xfcjj.base.BaseFragment;
import com.galnevel.xfcjj.databinding.FragmentSettingBinding;
import com.galnevel.xfcjj.event.LoginSucceedEvent;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置: login (or the signed-in user's name), feedback and about.
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }

    @Override
    protected void bindViews() {
        // The login row opens LoginActivity even when it already shows a user name.
        mBinding.loginItem.setOnClickListener(v -> startActivity(new Intent(mContext, LoginActivity.class)));
        mBinding.feedbackItem.setOnClickListener(v -> startActivity(new Intent(mContext, FeedbackActivity.class)));
        mBinding.aboutItem.setOnClickListener(v -> startActivity(new Intent(mContext, AboutActivity.class)));
    }

    @Override
    protected void loadData() {
        String username = CacheUtils.getUserName();
        // A null name and an empty name both count as not signed in.
        mBinding.loginItem.setText(TextUtils.isEmpty(username) ? "登录" : username);
    }

    /**
     * MAIN thread mode lets loadData touch the binding even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceed(LoginSucceedEvent event) {
        loadData();
    }
}
