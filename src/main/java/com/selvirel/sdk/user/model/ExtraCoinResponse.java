/*
 * Holder type for the nested ExtraCoinModel, which CoinTasksModel refers to.
 */
package com.selvirel.sdk.user.model;

/**
 * Extra coin information of the task page.
 */
public class ExtraCoinResponse {

    public static class ExtraCoinModel {
    }
}
