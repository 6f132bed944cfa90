/*
 * Keeps two in-memory maps from a list key to item ids, one for shown items and one for clicked
 * items. Callers check contains before reporting and call add afterwards. Both methods lock the
 * class, so calls from different threads see each other's additions. Nothing is saved, so the maps
 * start empty in each new process.
 */
package com.selvirel.video.qkdbase.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers, while the app runs, which items of a list have been reported as shown and which as
 * clicked, so each is reported once per kind.
 */
public class CacheExposureListUtil {
    private static final Map<String, Set<String>> SHOWN = new HashMap<>();
    private static final Map<String, Set<String>> CLICKED = new HashMap<>();

    public static synchronized boolean contains(boolean isShow, String listKey, String id) {
        // isShow picks the map; a list key never added returns false rather than failing.
        Set<String> ids = (isShow ? SHOWN : CLICKED).get(listKey);
        return ids != null && ids.contains(id);
    }

    public static synchronized void add(boolean isShow, String listKey, String id) {
        Map<String, Set<String>> lists = isShow ? SHOWN : CLICKED;
        Set<String> ids = lists.get(listKey);
        if (ids == null) {
            ids = new HashSet<>();
            lists.put(listKey, ids);
        }
        ids.add(id);
    }
}
