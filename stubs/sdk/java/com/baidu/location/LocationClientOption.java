// Stand-in for the Baidu location SDK's LocationClientOption: settings for a LocationClient. Only the
// scan span and the address request change what the stand-in does; the other settings are accepted as given.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    boolean needAddress;
    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored here, so fixes stay in raw GPS coordinates, while the Baidu SDK returns them in the
     * requested system.
     */
    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }
}
