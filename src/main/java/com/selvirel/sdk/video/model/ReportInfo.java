/*
 * Collects report parameters under fixed wire names: start with newInstance, chain the setters,
 * then read the values out with toMap.
 */
package com.selvirel.sdk.video.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of one analytics report. Each setter stores one named value and returns this object,
 * so calls chain; setting a name again replaces its value.
 */
public class ReportInfo {
    /**
     * A LinkedHashMap keeps first-insertion order, and putting a key again keeps its place but
     * swaps its value. For example, setPage("1").setFrom("x").setPage("2") gives page=2, then
     * from=x.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    /**
     * Null values are stored as given, since LinkedHashMap allows them.
     */
    private ReportInfo put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ReportInfo setPvId(String pvId) {
        return put("pvid", pvId);
    }

    public ReportInfo setVideoId(String videoId) {
        return put("video_id", videoId);
    }

    public ReportInfo setFrom(String from) {
        return put("from", from);
    }

    public ReportInfo setPage(String page) {
        return put("page", page);
    }

    public ReportInfo setPageSize(String pageSize) {
        return put("page_size", pageSize);
    }

    public ReportInfo setDirect(String direct) {
        return put("direct", direct);
    }

    public ReportInfo setCategoryId(String categoryId) {
        return put("category_id", categoryId);
    }

    public ReportInfo setIsContinuePlay(String isContinuePlay) {
        return put("is_continue_play", isContinuePlay);
    }

    public ReportInfo setType(String type) {
        return put("type", type);
    }

    public ReportInfo setAction(String action) {
        return put("action", action);
    }

    /**
     * A copy of the values set so far, in the order they were first set.
     */
    public Map<String, String> toMap() {
        // Because this is a copy, later setters do not change a map already handed out, and
        // callers cannot change this object through it.
        return new LinkedHashMap<>(params);
    }
}
