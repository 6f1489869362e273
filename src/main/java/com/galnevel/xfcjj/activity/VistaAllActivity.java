/*
 * Builds a preview screen of three short scenic-spot lists, each filled by its own search request
 * started from initData. vistaData, vrData and globalData each attach an adapter to a RecyclerView
 * and then request spots, keeping at most the first two, three and two results. All three click
 * handlers share one rule: a VIP spot, while payment is needed and MAP_VR is not usable, opens
 * VipDialog; otherwise PoiUrls opens the spot. The section codes 0, 2 and 1 passed to PoiUrls
 * match the tab indices that the matching "more" buttons pass to VistaActivity.startActivity.
 */
package com.galnevel.xfcjj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.DataResponse;
import com.galnevel.data.PagedList;
import com.galnevel.data.common.dto.SearchScenicSpotDto;
import com.galnevel.data.common.vo.ScenicSpot;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.xfcjj.adapter.AdapterJiejing;
import com.galnevel.xfcjj.adapter.AdapterVista;
import com.galnevel.xfcjj.adapter.AdapterVr;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityVistaAllBinding;
import com.galnevel.xfcjj.util.PoiUrls;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.util.http.ResponseCallback;
import com.galnevel.xfcjj.util.http.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * VistaAllActivity -- 实景
 */

public class VistaAllActivity extends BaseActivity<ActivityVistaAllBinding> {

    /**
     * Each adapter is created in its loader method before the request is sent, because the
     * asynchronous callback writes into this field.
     */
    private AdapterJiejing mVistaAdapter;
    private AdapterVr mVrAdapter;
    private AdapterVista mGlobalAdapter;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vista_all;
    }

    /**
     * The dialog appears only when all three conditions hold, so a non-VIP spot, or a user who can
     * use MAP_VR, always opens directly; the three handlers differ only in the section code.
     */
    private void onChinaSpotClicked(ScenicSpot scenicSpot) {
        if (scenicSpot.isVip() && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
        } else {
            PoiUrls.openScenicSpot(context, 0, scenicSpot);
        }
    }

    private void onVrSpotClicked(ScenicSpot scenicSpot) {
        if (scenicSpot.isVip() && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
        } else {
            PoiUrls.openScenicSpot(context, 2, scenicSpot);
        }
    }

    private void onGlobalSpotClicked(ScenicSpot scenicSpot) {
        if (scenicSpot.isVip() && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
        } else {
            PoiUrls.openScenicSpot(context, 1, scenicSpot);
        }
    }

    private void showVipDialog() {
        new VipDialog(context, 0).show();
    }

    private void vistaData() {
        viewBinding.recyclerviewVista.setLayoutManager(new LinearLayoutManager(context));
        mVistaAdapter = new AdapterJiejing(this::onChinaSpotClicked);
        viewBinding.recyclerviewVista.setAdapter(mVistaAdapter);
        // The three requests differ only in the source string and the seventh argument (false
        // here, null for VR, true for global); the other arguments are the same.
        SearchScenicSpotDto params = new SearchScenicSpotDto(0, "", "baidu", 0L, 0L, false, false, null);
        // The request completes later; the three loaders run independently and each callback
        // writes only to its own adapter, so the order in which responses arrive does not matter.
        RequestHelper.request(context, false, RequestHelper.getApi().getSearchScenicspots(params), new ResponseCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                try {
                    PagedList<ScenicSpot> pagedList = response.getData();
                    // A null page, null content or an empty list shows a toast and leaves the
                    // adapter empty; any exception below is printed, and the adapter keeps
                    // whatever list it had.
                    if (pagedList == null || pagedList.getContent() == null || pagedList.getContent().isEmpty()) {
                        ToastUtil.show("未获取到景点");
                        return;
                    }
                    List<ScenicSpot> list = pagedList.getContent();
                    List<ScenicSpot> insertList = new ArrayList<>();
                    // The size checks take at most two spots without indexing past the end: 5
                    // results give 2 rows, 1 result gives 1 row.
                    if (list.size() >= 1) insertList.add(list.get(0));
                    if (list.size() >= 2) insertList.add(list.get(1));

                    mVistaAdapter.setList(insertList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void vrData() {
        viewBinding.recyclerviewVr.setLayoutManager(new GridLayoutManager(context, 3));
        mVrAdapter = new AdapterVr(this::onVrSpotClicked);
        viewBinding.recyclerviewVr.setAdapter(mVrAdapter);

        SearchScenicSpotDto params = new SearchScenicSpotDto(0, "", "720yun", 0L, 0L, false, null, null);
        RequestHelper.request(context, false, RequestHelper.getApi().getSearchScenicspots(params), new ResponseCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                try {
                    PagedList<ScenicSpot> pagedList = response.getData();
                    if (pagedList == null || pagedList.getContent() == null || pagedList.getContent().isEmpty()) {
                        ToastUtil.show("未获取到vr");
                        return;
                    }
                    List<ScenicSpot> list = pagedList.getContent();
                    List<ScenicSpot> insertList = new ArrayList<>();
                    if (list.size() >= 1) insertList.add(list.get(0));
                    if (list.size() >= 2) insertList.add(list.get(1));
                    // VR keeps up to three spots, filling one row of the three-column grid; 2
                    // results leave the third cell empty.
                    if (list.size() >= 3) insertList.add(list.get(2));

                    mVrAdapter.setList(insertList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void globalData() {
        viewBinding.recyclerviewGlobal.setLayoutManager(new GridLayoutManager(context, 2));
        mGlobalAdapter = new AdapterVista(this::onGlobalSpotClicked);
        viewBinding.recyclerviewGlobal.setAdapter(mGlobalAdapter);
        SearchScenicSpotDto params = new SearchScenicSpotDto(0, "", "google", 0L, 0L, false, true, null);
        RequestHelper.request(context, false, RequestHelper.getApi().getSearchScenicspots(params), new ResponseCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                try {
                    PagedList<ScenicSpot> pagedList = response.getData();
                    if (pagedList == null || pagedList.getContent() == null || pagedList.getContent().isEmpty()) {
                        ToastUtil.show("未获取到全球景点");
                        return;
                    }
                    List<ScenicSpot> list = pagedList.getContent();
                    List<ScenicSpot> insertList = new ArrayList<>();
                    if (list.size() >= 1) insertList.add(list.get(0));
                    // Two spots fill exactly one row of the two-column grid set above.
                    if (list.size() >= 2) insertList.add(list.get(1));

                    mGlobalAdapter.setList(insertList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        viewBinding.llReturn.setOnClickListener(this::onBackClicked);
        viewBinding.search.setOnClickListener(this::openSearchAddress);
        viewBinding.vrMore.setOnClickListener(this::openVrList);
        viewBinding.vistaMore.setOnClickListener(this::openChinaStreets);
        viewBinding.globalMore.setOnClickListener(this::openGlobalList);

        // All three loads start at once and none waits for another.
        vistaData();
        vrData();
        globalData();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * This search opens SearchAddressActivity, not the per-tab SearchVistaActivity that
     * VistaActivity uses.
     */
    private void openSearchAddress(View v) {
        Intent intent = new Intent(context, SearchAddressActivity.class);
        startActivity(intent);
    }

    private void openVrList(View v) {
        // Index 2 opens the VR tab, matching the section code used by onVrSpotClicked.
        VistaActivity.startActivity(context, 2);
    }

    private void openChinaStreets(View v) {
        VistaActivity.startActivity(context, 0);
    }

    private void openGlobalList(View v) {
        VistaActivity.startActivity(context, 1);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
