/*
 * Wraps one shared Gson instance for turning objects into JSON text and back; Gson instances can
 * be reused across threads.
 */
package com.galnevel.data.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null for empty text; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
