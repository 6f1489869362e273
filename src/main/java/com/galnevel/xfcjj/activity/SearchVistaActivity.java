/*
 * Searches scenic spots by title within one VistaFragment type, or within one country, reusing the
 * address-search layout with its scope choice hidden. The type and optional countryId come from
 * the intent that start or startForCountry builds, and VistaFragment.showSpots fills resultList
 * with the matches.
 */
package com.galnevel.xfcjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivitySearchAddressBinding;
import com.galnevel.xfcjj.fragment.VistaFragment;
import com.galnevel.xfcjj.util.ToastUtil;
import com.qiuhuadaohang.ditu.R;

/**
 * Searches the spots of one VistaFragment type, or of one country, by title. Shares the address
 * search's page without its city/world choice.
 */
public class SearchVistaActivity extends BaseActivity<ActivitySearchAddressBinding> {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, SearchVistaActivity.class).putExtra("type", type));
    }

    public static void startForCountry(Context context, long countryId) {
        // Country searches always use type 1; the countryId extra is what narrows them.
        context.startActivity(new Intent(context, SearchVistaActivity.class).putExtra("type", 1).putExtra("countryId", countryId));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("搜索景点");
        // Hidden because spot search has no city or world choice.
        viewBinding.scopeGroup.setVisibility(View.GONE);
        viewBinding.keywordEditText.setHint("请输入景点名称");
        viewBinding.searchButton.setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = viewBinding.keywordEditText.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入景点名称");
            return;
        }
        // Without a country extra, getLongExtra gives 0, the value that leaves the country filter
        // unset.
        VistaFragment.showSpots(context, viewBinding.resultList, getIntent().getIntExtra("type", 0),
                getIntent().getLongExtra("countryId", 0), keyword);
    }
}
