/*
 * Keeps the city and the coordinates behind static methods that write them through
 * SharePreferenceUtils under fixed keys, turning the doubles into text first.
 */
package com.galnevel.xfcjj.bean;

import com.galnevel.data.util.SharePreferenceUtils;

/**
 * The last located city and position, kept across launches.
 */
public class CacheConfig {

    public static void setCity(String city) {
        SharePreferenceUtils.put("CITY", city);
    }

    public static String getCity() {
        // Casts whatever is stored under CITY to String, so a value of another type under that key
        // throws ClassCastException here.
        return (String) SharePreferenceUtils.get("CITY", "");
    }

    public static void setLatitude(double latitude) {
        // String.valueOf(31.25) stores "31.25", so code that reads LATITUDE back must parse the
        // text with Double.parseDouble.
        SharePreferenceUtils.put("LATITUDE", String.valueOf(latitude));
    }

    public static void setLongitude(double longitude) {
        SharePreferenceUtils.put("LONGITUDE", String.valueOf(longitude));
    }
}
