/*
 * mContext is set in onAttach, and mBinding and rootView in onCreateView, so subclass hooks can
 * use them from bindViews on. dataLoaded makes loadData run at most once per fragment instance.
 * That run comes in onViewCreated for an eager page, or in the first onResume where a lazy page is
 * shown.
 */
package com.galnevel.xfcjj.base;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout from getLayoutId, reads the arguments in onCreate, then runs bindViews and
 * loadData once the view exists. A lazy page loads its data the first time it is shown instead.
 * The page is registered on EventBus while it lives, unless it registered itself.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T mBinding;
    protected Context mContext;
    protected View rootView;
    /**
     * Never reset, so when the view is recreated, loadData does not run again for the same
     * instance.
     */
    private boolean dataLoaded;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void readArguments(Bundle bundle) {
    }

    protected void bindViews() {
    }

    protected void loadData() {
    }

    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Whether the host's title bar stays shown with this page; pages with their own title bar hide it.
     */
    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so readArguments should only store values; getArguments is
        // null when no arguments were set.
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds rootView to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the host's platform ActionBar, null when its theme has none. This class never
        // shows the bar again.
        ActionBar actionBar = requireActivity().getActionBar();
        if (actionBar != null && !isTitleVisible()) {
            actionBar.hide();
        }
        bindViews();
        // The check lets a page that registered itself skip a second register, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isLazyLoad()) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true unless a pager set it false, so a lazy page outside a pager
        // loads on its first resume.
        if (!dataLoaded && !isHidden() && getUserVisibleHint()) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
