package com.selvirel.sdk.user.model;

/**
 * Model named by IPermanentApi; the empty component reads nothing from it.
 */
public class HourTask {
}
