/*
 * Keeps the signed-in user's name, password and login answer in shared preferences, and answers
 * feature checks from the stored login. setLoginData must have stored a login before canUse can
 * grant anything; until then canUse reads an empty string, which parses to null, and answers
 * false. isNeedPay reads a build setting rather than stored data.
 */
package com.galnevel.data;

import com.galnevel.data.common.vo.LoginVO;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.data.util.GsonUtil;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.data.util.SharePreferenceUtils;

/**
 * The signed-in user and the paid features the login granted, kept in shared preferences.
 */
public class CacheUtils {

    private static final String KEY_USERNAME = "USERNAME";
    private static final String KEY_PASSWORD = "PASSWORD";
    private static final String KEY_LOGIN_DATA = "LOGIN_DATA";

    /**
     * Whether this build sells its features: the manifest's NEED_PAY setting.
     */
    public static boolean isNeedPay() {
        // A missing NEED_PAY entry gives null, which parseBoolean reads as false.
        return Boolean.parseBoolean(PublicUtil.metadata(SharePreferenceUtils.getContext(), "NEED_PAY"));
    }

    /**
     * True while the stored login grants the feature and its expiry time lies ahead. An expiry that
     * is not a number throws NumberFormatException.
     */
    public static boolean canUse(FeatureEnum feature) {
        // The stored JSON is parsed again on every call, so a new setLoginData takes effect at the
        // next check.
        LoginVO loginVO = GsonUtil.fromJson((String) SharePreferenceUtils.get(KEY_LOGIN_DATA, ""), LoginVO.class);
        if (loginVO == null || loginVO.getFeatures() == null || !loginVO.getFeatures().containsKey(feature.name())) {
            return false;
        }
        // The comparison is strict: an expiry equal to the current millisecond already counts as
        // expired.
        return Long.parseLong(loginVO.getFeatures().get(feature.name())) > System.currentTimeMillis();
    }

    public static void setUserNamePassword(String username, String password) {
        SharePreferenceUtils.put(KEY_USERNAME, username);
        SharePreferenceUtils.put(KEY_PASSWORD, password);
    }

    public static String getUserName() {
        return (String) SharePreferenceUtils.get(KEY_USERNAME, "");
    }

    public static void setLoginData(LoginVO loginVO) {
        SharePreferenceUtils.put(KEY_LOGIN_DATA, GsonUtil.toJson(loginVO));
    }
}
