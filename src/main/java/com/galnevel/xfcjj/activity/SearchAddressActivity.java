/*
 * Searches places by keyword in the located city or worldwide, and lists them; tapping one opens
 * PoiActivity. search starts PoiSearch with a fresh PoiSearchEvent, and the answer arrives through
 * EventBus in onPoiSearch on the main thread, which replaces the list. results and searchWorld are
 * shared by search, the adapter and the subscriber.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.databinding.ActivitySearchAddressBinding;
import com.galnevel.xfcjj.event.PoiSearchEvent;
import com.galnevel.xfcjj.poi.PoiSearch;
import com.galnevel.xfcjj.util.ToastUtil;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索: places of a keyword in the located city or worldwide; a result opens on the POI map.
 */
public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding> {

    /**
     * Backs the adapter. Only onPoiSearch changes it, on the main thread and followed by
     * notifyDataSetChanged.
     */
    private final List<PoiBean> results = new ArrayList<>();
    /**
     * Set when a search starts and read when a row is tapped.
     */
    private boolean searchWorld;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    /**
     * BaseActivity registers the screen in onCreate, which is what lets onPoiSearch receive
     * answers, and unregisters it in onDestroy.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("地址搜索");
        viewBinding.searchButton.setOnClickListener(v -> search());
        viewBinding.resultList.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.resultList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_2 gives two lines: the name goes in text1 and the address in
                // text2.
                View item = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PoiBean poiBean = results.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(poiBean.getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(poiBean.getAddress());
                // The listener is set again on every bind, so a recycled row opens the place it
                // now shows.
                holder.itemView.setOnClickListener(v -> PoiActivity.start(context, poiBean, searchWorld));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        });
    }

    private void search() {
        String keyword = viewBinding.keywordEditText.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索关键字");
            return;
        }
        searchWorld = viewBinding.worldRadio.isChecked();
        showProgress();
        // The progress dialog shown above stays up until onPoiSearch runs.
        PoiSearch.searchPoi(searchWorld, keyword, CacheConfig.getCity(), new PoiSearchEvent());
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiSearch(PoiSearchEvent event) {
        hideProgress();
        // Every answer clears the old results, so a failed search leaves an empty list.
        results.clear();
        if (event.success) {
            results.addAll((List<PoiBean>) event.response.getData());
        } else {
            ToastUtil.show("未搜索到相关地址");
        }
        viewBinding.resultList.getAdapter().notifyDataSetChanged();
    }
}
