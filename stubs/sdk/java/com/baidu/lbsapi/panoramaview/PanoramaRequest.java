// Stand-in for the Baidu panorama SDK's PanoramaRequest: asks the street-view service for a panorama id.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PanoramaRequest {
    private static PanoramaRequest instance;

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PanoramaRequest();
        }
        return instance;
    }

    // Blocking; any failure means no panorama.
    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        String pid = "";
        try (InputStream in = new URL("http://sv.map.baidu.com/?qt=qsdata&lng=" + lon + "&lat=" + lat
                + "&action=0").openConnection().getInputStream()) {
            JSONArray content = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("content");
            if (content.length() > 0) {
                pid = content.getJSONObject(0).getString("ID");
            }
        } catch (Exception e) {
            // No panorama.
        }
        return new BaiduPanoData(pid);
    }
}
