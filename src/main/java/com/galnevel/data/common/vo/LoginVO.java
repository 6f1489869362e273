/*
 * Holds a login answer: user name, session token and the granted features. CacheUtils stores it as
 * JSON and reads the features back to decide what the user may open.
 */
package com.galnevel.data.common.vo;

import java.util.Map;

/**
 * The backend's answer to a login.
 */
public class LoginVO {

    private String username;
    private String token;
    /**
     * Granted features by FeatureEnum name, each with the time it expires in epoch milliseconds.
     */
    private Map<String, String> features;

    public LoginVO(String username, String token, Map<String, String> features) {
        this.username = username;
        this.token = token;
        this.features = features;
    }

    public Map<String, String> getFeatures() {
        return features;
    }
}
