/*
 * Builds the spot lists for the street-view and VR tabs. The type argument picks the adapter, the
 * grid width and the search source, and one backend search fills the list. showSpots is static and
 * fills any RecyclerView with any keyword; onCreateView calls it with an empty keyword. Taps go
 * through openSpot, which may show VipDialog instead of opening the spot.
 */
package com.galnevel.xfcjj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.data.CacheUtils;
import com.galnevel.data.DataResponse;
import com.galnevel.data.PagedList;
import com.galnevel.data.common.dto.SearchScenicSpotDto;
import com.galnevel.data.common.vo.ScenicSpot;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.xfcjj.adapter.AdapterJiejing;
import com.galnevel.xfcjj.adapter.AdapterVista;
import com.galnevel.xfcjj.adapter.AdapterVr;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.databinding.FragmentVistaBinding;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.galnevel.xfcjj.util.PoiUrls;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.util.http.RequestHelper;
import com.galnevel.xfcjj.util.http.ResponseCallback;
import com.qiuhuadaohang.ditu.R;

import java.util.List;

/**
 * One tab of VistaActivity: type 0 China street views, 1 global spots (of one country when a
 * countryId is given), 2 VR scenes, 3 street views of the user's city.
 */
public class VistaFragment extends Fragment {

    public static VistaFragment newInstance(int type) {
        VistaFragment fragment = new VistaFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses newInstance(1) and adds countryId to the same arguments Bundle before the fragment is
     * attached.
     */
    public static VistaFragment newCountryInstance(long countryId) {
        VistaFragment fragment = newInstance(1);
        fragment.requireArguments().putLong("countryId", countryId);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVistaBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vista, container, false);
        int type = requireArguments().getInt("type");
        // getLong returns 0 when newInstance alone built the fragment, so every tab except a
        // country tab searches with countryId 0.
        showSpots(requireContext(), binding.recyclerView, type, requireArguments().getLong("countryId"), "");
        return binding.getRoot();
    }

    /**
     * Lists the first page of the type's spots matching the keyword in the list view; a tap opens
     * the spot, unless it is VIP and the user has not paid.
     */
    public static void showSpots(Context context, RecyclerView listView, int type, long countryId, String keyword) {
        // Type 1 gets a two-column grid and type 2 a three-column grid of AdapterVr. Every other
        // value, 0 and 3 included, gets one column of AdapterJiejing. All three are AdapterVista,
        // so setList below works for each.
        AdapterVista adapter;
        if (type == 1) {
            adapter = new AdapterVista(spot -> openSpot(context, 1, spot));
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else if (type == 2) {
            adapter = new AdapterVr(spot -> openSpot(context, 2, spot));
            listView.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            adapter = new AdapterJiejing(spot -> openSpot(context, 0, spot));
            listView.setLayoutManager(new LinearLayoutManager(context));
        }
        listView.setAdapter(adapter);
        SearchScenicSpotDto query;
        // Besides the keyword, the source name, the country id and the last two arguments vary by
        // type. Only type 3 passes CacheConfig.getCity().
        if (type == 1) {
            query = new SearchScenicSpotDto(0, keyword, "google", countryId, 0L, false, true, null);
        } else if (type == 2) {
            query = new SearchScenicSpotDto(0, keyword, "720yun", 0L, 0L, false, null, null);
        } else {
            query = new SearchScenicSpotDto(0, keyword, "baidu", 0L, 0L, false, false, type == 3 ? CacheConfig.getCity() : null);
        }
        // The list stays empty until the answer arrives. RequestHelper shows its own toast for a
        // failed or refused call, so onSuccess only sees a successful response.
        RequestHelper.request(context, true, RequestHelper.getApi().getSearchScenicspots(query), new ResponseCallback<DataResponse<PagedList<ScenicSpot>>>() {
            @Override
            public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
                // A missing data object and an empty page are treated alike: a toast, and the
                // adapter keeps the list it had, which is empty for a new adapter.
                List<ScenicSpot> list = response.getData() == null ? null : response.getData().getContent();
                if (list == null || list.isEmpty()) {
                    ToastUtil.show("未获取到景点");
                    return;
                }
                adapter.setList(list);
            }
        });
    }

    /**
     * The dialog appears only when all three hold: the spot is VIP, payment is needed, and MAP_VR
     * can't be used. If any one is false, PoiUrls opens the spot for its type.
     */
    private static void openSpot(Context context, int type, ScenicSpot spot) {
        if (spot.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            new VipDialog(context, 0).show();
        } else {
            PoiUrls.openScenicSpot(context, type, spot);
        }
    }
}
