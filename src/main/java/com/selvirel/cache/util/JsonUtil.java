package com.selvirel.cache.util;

import com.google.gson.Gson;

/**
 * JSON parsing through one shared Gson. A null or empty text gives null; malformed JSON throws
 * Gson's JsonSyntaxException.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
