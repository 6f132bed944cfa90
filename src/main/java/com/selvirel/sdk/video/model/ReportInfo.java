package com.selvirel.sdk.video.model;

/**
 * One analytics event: its type and the action taken, set in a chain.
 */
public class ReportInfo {

    private String type;
    private String action;

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    public ReportInfo setType(String type) {
        this.type = type;
        return this;
    }

    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public String toString() {
        return "type=" + type + " action=" + action;
    }
}
