/*
 * Reads per-build map texts and their on/off switches from the manifest meta-data, through the
 * context that SharePreferenceUtils.init saved. A switch that is missing or not "true" reads as
 * false; a missing text reads as null.
 */
package com.galnevel.fjsy.config;

import com.galnevel.data.util.PublicUtil;
import com.galnevel.data.util.SharePreferenceUtils;

/**
 * Texts shown on the maps, set per build in the manifest's meta-data.
 */
public class AppConfig {

    /**
     * Nothing is cached, so every getter queries the package manager again.
     */
    private static String value(String key) {
        return PublicUtil.metadata(SharePreferenceUtils.getContext(), key);
    }

    /**
     * The home map's name or approval-number line.
     */
    public static boolean isShowName() {
        return Boolean.parseBoolean(value("SHOW_NAME"));
    }

    public static String getName() {
        return value("MAP_NAME");
    }

    /**
     * The approval-number line of the measuring maps.
     */
    public static boolean isShowMapNumber() {
        return Boolean.parseBoolean(value("SHOW_MAP_NUMBER"));
    }

    public static String getMapNumber() {
        return value("MAP_NUMBER");
    }

    /**
     * The notice on the POI map.
     */
    public static boolean isShowNotice() {
        return Boolean.parseBoolean(value("SHOW_NOTICE"));
    }

    public static String getNoticeText() {
        return value("NOTICE_TEXT");
    }
}
