/*
 * Gson fills these classes by reflection from a place-search reply, matching field names to JSON
 * keys unless @SerializedName renames one; ResultBean and LocationBean mirror the nested objects
 * of that reply.
 */
package com.galnevel.xfcjj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON of a Baidu place search: status 0 on success, and the places found.
 */
public class SearchBaiduPoiBean {

    /**
     * A reply with no status key leaves this int at its default 0.
     */
    private int status;
    /**
     * The JSON key is results while the Java field is result; renaming the field keeps the
     * mapping, but changing this annotation string breaks it.
     */
    @SerializedName("results")
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        private LocationBean location;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
