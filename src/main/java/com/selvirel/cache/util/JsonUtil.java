/*
 * Wraps one shared Gson instance, so callers get null instead of an exception for bad JSON.
 */
package com.selvirel.cache.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON parsing with gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * The object the JSON text describes; null for null text or text that does not parse.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Gson's syntax errors are JsonParseException subclasses, so malformed text is caught
            // here and returns null.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
