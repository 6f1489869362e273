/*
 * Builds Baidu place-search URLs that ask for JSON, 20 results a page, with the key from the
 * BAIDU_AK manifest metadata. It also routes a scenic spot to the web screen that shows it.
 */
package com.galnevel.xfcjj.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.galnevel.data.common.vo.ScenicSpot;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.activity.WebBaiActivity;
import com.galnevel.xfcjj.activity.WebVrActivity;
import com.galnevel.xfcjj.base.BaseApplication;

/**
 * Baidu place-search addresses, and opening a scenic spot's page.
 */
public class PoiUrls {

    private static final String PLACE_SEARCH = "http://api.map.baidu.com/place/v2/search?output=json&page_size=20";

    private static String placeSearch(String title, String region) {
        // Uri.encode percent-encodes the title and region, Chinese text and spaces included.
        return PLACE_SEARCH + "&query=" + Uri.encode(title) + "&region=" + Uri.encode(region)
                + "&ak=" + PublicUtil.metadata(BaseApplication.getInstance(), "BAIDU_AK");
    }

    /**
     * Places of that name anywhere in the world.
     */
    public static String buildNearbyUrl(String title) {
        return placeSearch(title, "全球");
    }

    /**
     * Places of that name in the city.
     */
    public static String buildSearchUrl(String title, String city) {
        // A null city becomes an empty region, not the text null.
        return placeSearch(title, city == null ? "" : city);
    }

    /**
     * type 0 (China street view) and 1 (global spot) open the spot's url, or its coordinates when it
     * has none; type 2 (VR) opens the VR page.
     */
    public static void openScenicSpot(Context context, int type, ScenicSpot spot) {
        // VR spots always use their url; only the other types fall back to coordinates when the
        // url is empty.
        if (type == 2) {
            WebVrActivity.start(context, spot.getUrl(), spot.getTitle());
        } else if (!TextUtils.isEmpty(spot.getUrl())) {
            WebBaiActivity.startByUrl(context, spot.getUrl(), spot.getTitle());
        } else {
            WebBaiActivity.startByCoordinatesTitled(context, spot.getLatitude(), spot.getLongitude(), spot.getTitle());
        }
    }
}
