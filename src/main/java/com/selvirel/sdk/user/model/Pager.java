/*
 * Paging info of a list reply; only pvId can be set, so a caller can replace the page-view id
 * while page number and size stay as the server sent them.
 */
package com.selvirel.sdk.user.model;

/**
 * Paging state of a list reply: the page it holds, the page size and the page-view id that names
 * this run through the list.
 */
public class Pager {
    private String pvId;
    private int currentPage;
    private int pageSize;

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }
}
