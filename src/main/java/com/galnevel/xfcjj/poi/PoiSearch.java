/*
 * Searches points of interest over HTTP away from the main thread and reports the outcome by
 * posting a caller-supplied event on EventBus. searchPoi builds either a nearby URL or a
 * city-scoped search URL and fetches it with HttpUtil. It then parses the JSON into
 * SearchBaiduPoiBean and maps each non-null result to a PoiBean. The event object is filled in and
 * posted from the network thread.
 */
package com.galnevel.xfcjj.poi;

import com.galnevel.data.AppExecutors;
import com.galnevel.data.DataResponse;
import com.galnevel.data.util.GsonUtil;
import com.galnevel.fjsy.net.HttpUtil;
import com.galnevel.xfcjj.bean.PoiBean;
import com.galnevel.xfcjj.bean.SearchBaiduPoiBean;
import com.galnevel.xfcjj.util.PoiUrls;
import com.galnevel.xfcjj.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    /**
     * Runs the query on the network executor and always answers by posting the given messageEvent
     * through EventBus. isWorldSearch picks the nearby URL and is copied onto every PoiBean as its
     * world flag.
     */
    public static void searchPoi(boolean isWorldSearch, String searchTitle, String city, BaseMessageEvent messageEvent) {
        AppExecutors.runNetworkIO(() -> {
            try {
                String searchUrl;
                if (isWorldSearch) {
                    searchUrl = PoiUrls.buildNearbyUrl(searchTitle);
                } else {
                    searchUrl = PoiUrls.buildSearchUrl(searchTitle, city);
                }
                // Any exception from the request or the parsing is caught below and ends in the
                // failure post.
                String response = HttpUtil.get(searchUrl);
                SearchBaiduPoiBean searchPoiBean = GsonUtil.fromJson(response, SearchBaiduPoiBean.class);
                // Only status 0 counts as a good reply. Any other status, a failed parse or a null
                // result list falls through to the failure post.
                if (searchPoiBean != null && searchPoiBean.getStatus() == 0) {
                    List<SearchBaiduPoiBean.ResultBean> poiList = searchPoiBean.getResult();
                    if (poiList != null) {
                        List<PoiBean> resultPoiList = new ArrayList<>();
                        for (int i = 0; i < poiList.size(); i++) {
                            PoiBean poiBean = new PoiBean();
                            SearchBaiduPoiBean.ResultBean resultBean = poiList.get(i);
                            // Null entries are skipped, and a result with no location leaves
                            // latitude and longitude unset on its PoiBean.
                            if (resultBean != null) {
                                poiBean.setName(resultBean.getName());
                                poiBean.setAddress(resultBean.getAddress());
                                if (resultBean.getLocation() != null) {
                                    poiBean.setLatitude(resultBean.getLocation().getLat());
                                    poiBean.setLongitude(resultBean.getLocation().getLng());
                                }
                                poiBean.setCity(resultBean.getCity());
                                poiBean.setWorld(isWorldSearch);
                                resultPoiList.add(poiBean);
                            }
                        }
                        // An empty mapped list is still posted as data, but with success false.
                        messageEvent.success = resultPoiList.size() != 0;
                        DataResponse<List<PoiBean>> dataResponse = new DataResponse<>();
                        dataResponse.setData(resultPoiList);
                        messageEvent.response = dataResponse;
                        EventBus.getDefault().post(messageEvent);
                        // Returning here stops the failure branch below from posting the same
                        // event a second time.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On failure the event's response field keeps whatever it already held, and result is
            // set to "search".
            messageEvent.success = false;
            messageEvent.result = "search";
            EventBus.getDefault().post(messageEvent);
        });
    }

}
