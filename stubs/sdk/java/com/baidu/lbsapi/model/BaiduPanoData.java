// Stand-in for the Baidu panorama SDK's BaiduPanoData: the street panorama id found at a point.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid;

    public BaiduPanoData(String pid) {
        this.pid = pid;
    }

    public boolean hasStreetPano() {
        return !pid.isEmpty();
    }

    public String getPid() {
        return pid;
    }
}
