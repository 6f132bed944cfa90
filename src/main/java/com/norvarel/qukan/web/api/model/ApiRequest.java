package com.norvarel.qukan.web.api.model;

/**
 * Models of the requests the web pages send to the app.
 */
public class ApiRequest {

    /**
     * A page of the app that a page URL leads to.
     */
    public static class PageSegue {
        /**
         * Class name of the page's Activity.
         */
        public String destClass;
    }
}
