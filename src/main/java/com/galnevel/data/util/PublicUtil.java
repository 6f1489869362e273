/*
 * Reads the app's package info, label and manifest meta-data, and formats numbers with half-up
 * rounding and as degrees, minutes and seconds text. The methods keep no state.
 */
package com.galnevel.data.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {

    public static PackageInfo getAppInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not fail, so the checked exception is
            // rethrown unchecked and callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * A manifest meta-data value as text, or null when the key is absent.
     */
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // String.valueOf turns meta-data that is not text, such as a manifest boolean, into
            // text like "true", which callers parse themselves.
            return metaData == null || metaData.get(key) == null ? null : String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Rounds half up to the given number of decimals, e.g. round(1234.56, 1) = 1234.6.
     */
    public static double round(double value, int scale) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so round(2.675, 2)
        // gives 2.68.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Decimal degrees as degrees, minutes and seconds, e.g. 39.9087 -> 39°54'31".
     */
    public static String latLongitudeTransition(double value) {
        double abs = Math.abs(value);
        int degrees = (int) abs;
        double minutesExact = (abs - degrees) * 60;
        int minutes = (int) minutesExact;
        // Rounding can give 60 seconds, carried below: 0.99999 gives 59 minutes and 59.964
        // seconds, rounding to 60, which carries into 60 minutes and then 1°0'0".
        int seconds = (int) Math.round((minutesExact - minutes) * 60);
        if (seconds == 60) {
            seconds = 0;
            minutes++;
        }
        if (minutes == 60) {
            minutes = 0;
            degrees++;
        }
        // The parts are computed from the absolute value and the sign is prefixed once, so
        // -39.9087 gives -39°54'31".
        return (value < 0 ? "-" : "") + degrees + "°" + minutes + "'" + seconds + "\"";
    }
}
