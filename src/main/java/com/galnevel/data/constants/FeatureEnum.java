package com.galnevel.data.constants;

/**
 * Paid features a login can grant.
 */
public enum FeatureEnum {
    /**
     * Close zoom, street views and VR spots marked VIP.
     */
    MAP_VR
}
