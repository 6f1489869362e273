/*
 * Holds one satellite's sky position and, in the full form, its number, constellation, signal
 * strength and its almanac, ephemeris and fix flags; only elevation and azimuth are final.
 */
package com.galnevel.xfcjj.bean;

/**
 * One satellite of a GNSS status report. The short form (older GpsStatus path) has no type, signal
 * or fix data.
 */
public class SatelliteInfo {

    private int svid;
    private int constellationType;
    private final float elevation;
    private final float azimuth;
    private float cn0DbHz;
    private boolean hasAlmanac;
    private boolean hasEphemeris;
    private boolean usedInFix;

    /**
     * In this form svid, constellationType and cn0DbHz stay 0 and the three flags stay false, so
     * getConstellationType() returns 0 and isUsedInFix() returns false.
     */
    public SatelliteInfo(float elevation, float azimuth) {
        this.elevation = elevation;
        this.azimuth = azimuth;
    }

    public SatelliteInfo(int svid, int constellationType, float elevation, float azimuth, float cn0DbHz,
                         boolean hasAlmanac, boolean hasEphemeris, boolean usedInFix) {
        // Chains to the two-argument form so the final fields are assigned in one place; the other
        // fields are set after it returns.
        this(elevation, azimuth);
        this.svid = svid;
        this.constellationType = constellationType;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanac = hasAlmanac;
        this.hasEphemeris = hasEphemeris;
        this.usedInFix = usedInFix;
    }

    public int getConstellationType() {
        return constellationType;
    }

    public float getElevation() {
        return elevation;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }
}
