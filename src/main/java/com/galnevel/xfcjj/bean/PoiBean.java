/*
 * Holds one place's name, address, coordinates, city and world flag, and carries them between
 * Android components as a Parcelable. writeToParcel writes the six fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. A new field
 * must go into both methods at the same position, or every later field is read from the wrong
 * bytes.
 */
package com.galnevel.xfcjj.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: a search result or the user's own position. world marks results of a worldwide search.
 */
public class PoiBean implements Parcelable {

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String city;
    private boolean world;

    /**
     * The no-argument form leaves the strings null, the coordinates 0.0 and world false until the
     * setters run.
     */
    public PoiBean() {
    }

    protected PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        city = in.readString();
        // The flag travels as one byte: 1 is written for true, and any nonzero byte reads back as
        // true.
        world = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild PoiBean objects and arrays from a Parcel, so it
     * must stay public, static, final and named CREATOR.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(city);
        dest.writeByte((byte) (world ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isWorld() {
        return world;
    }

    public void setWorld(boolean world) {
        this.world = world;
    }
}
