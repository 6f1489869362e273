/*
 * Draws three elevation rings and a dot of radius 10 for each satellite set through setData,
 * turned by the device heading. colorOf gives every dot one green unless setHaveSatelliteType
 * turned on per-constellation colours.
 */
package com.galnevel.xfcjj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.GnssStatus;
import android.util.AttributeSet;
import android.view.View;

import com.galnevel.xfcjj.bean.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A sky plot: the horizon is the rim, the zenith the centre, and the plot turns with the device's
 * heading so that up is where the device points. Satellites used in the fix are filled; with the
 * type row shown, each constellation has its own colour.
 */
public class SatelliteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty so onDraw works before setData; getSatelliteList returns this same list.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    private float azimuth;
    private boolean haveSatelliteType;

    public SatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    /**
     * The list is kept, not copied: later changes to it show at the next drawing.
     */
    public void setData(float azimuth, List<SatelliteInfo> satelliteList) {
        this.azimuth = azimuth;
        this.satelliteList = satelliteList;
        invalidate();
    }

    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        invalidate();
    }

    private int colorOf(SatelliteInfo info) {
        if (!haveSatelliteType) {
            return Color.rgb(67, 160, 71);
        }
        switch (info.getConstellationType()) {
            case GnssStatus.CONSTELLATION_GPS:
                return Color.rgb(67, 160, 71);
            case GnssStatus.CONSTELLATION_BEIDOU:
                return Color.rgb(229, 57, 53);
            case GnssStatus.CONSTELLATION_GLONASS:
                return Color.rgb(30, 136, 229);
            case GnssStatus.CONSTELLATION_GALILEO:
                return Color.rgb(251, 140, 0);
            default:
                return Color.GRAY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 8;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        // Rings at one third, two thirds and the full radius mark elevations of 60, 30 and 0
        // degrees.
        for (int ring = 1; ring <= 3; ring++) {
            canvas.drawCircle(cx, cy, radius * ring / 3, paint);
        }
        for (SatelliteInfo info : satelliteList) {
            // Elevation 90 lands on the centre and 0 on the rim; 45 lands at half the radius.
            double distance = radius * (90 - info.getElevation()) / 90;
            // Subtracting the heading turns the plot: a satellite at azimuth 90 with the device
            // heading 90 has angle 0 and is drawn straight up.
            double angle = Math.toRadians(info.getAzimuth() - azimuth);
            paint.setColor(colorOf(info));
            paint.setStyle(info.isUsedInFix() ? Paint.Style.FILL : Paint.Style.STROKE);
            // sin gives the offset to the right and -cos the offset upward, so angle 0 is up and
            // angles grow clockwise, like bearings.
            canvas.drawCircle((float) (cx + distance * Math.sin(angle)), (float) (cy - distance * Math.cos(angle)), 10, paint);
        }
    }
}
