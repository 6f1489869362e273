/*
 * Base for every screen. onCreate binds the layout, registers on EventBus when useEventBus says
 * so, and loads the banner, all before the init hooks run, so subclasses can rely on context and
 * viewBinding there. onDestroy closes the progress dialog, the banner and the EventBus
 * registration.
 */
package com.galnevel.xfcjj.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.galnevel.fjsy.AdBanner;
import com.galnevel.fjsy.AdControl;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout from initContentView, then runs initView, initData and initViewObservable.
 * Screens that use the ad control get the banner in R.id.adLinearLayout.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends FragmentActivity {

    protected Context context;
    protected T viewBinding;
    /**
     * Created for every screen, whether or not it shows ads.
     */
    protected AdControl adControl = new AdControl();
    private AdBanner adBanner;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before findViewById and the init hooks, which all need the bound layout.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (useEventBus()) {
            // Registered before initView, so events posted while the screen sets up already reach
            // it. EventBus throws if the subclass has no @Subscribe method.
            EventBus.getDefault().register(this);
        }
        // Both conditions are needed: a screen that opts in but lacks the container gets no banner
        // and no error.
        LinearLayout adLayout = findViewById(R.id.adLinearLayout);
        if (isUserADControl() && adLayout != null) {
            adBanner = new AdBanner();
            adBanner.load(adLayout, this);
        }
        initView();
        initData();
        initViewObservable();
    }

    protected abstract int initContentView(Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initViewObservable() {
    }

    public boolean isUserADControl() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * Into R.id.tvTitleCenter where the layout has it, else the window title.
     */
    public void setTitleCenter(String title) {
        TextView titleView = findViewById(R.id.tvTitleCenter);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    /**
     * The text of R.id.tvTitleRight, shown.
     */
    public void setTitleRight(String text) {
        TextView rightView = findViewById(R.id.tvTitleRight);
        if (rightView != null) {
            rightView.setText(text);
            rightView.setVisibility(View.VISIBLE);
        }
    }

    public void showProgress() {
        // One dialog per activity, created on first use and reused; it cannot be cancelled with
        // the back key.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a shown dialog from outliving the activity's window.
        hideProgress();
        if (adBanner != null) {
            adBanner.destroy();
        }
        // The check does not depend on useEventBus, so a subclass that registered itself is
        // unregistered too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
