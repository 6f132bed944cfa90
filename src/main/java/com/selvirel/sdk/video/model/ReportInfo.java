package com.selvirel.sdk.video.model;

/**
 * The fields of one analytics event, set fluently.
 */
public class ReportInfo {

    private String action;

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public String toString() {
        return "ReportInfo{action=" + action + "}";
    }
}
