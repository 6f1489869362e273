// Stand-in for the AMap map SDK's UI settings (nothing is drawn, so the values are only kept).
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControls = true;
    boolean scaleControls;
    int logoPosition;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
