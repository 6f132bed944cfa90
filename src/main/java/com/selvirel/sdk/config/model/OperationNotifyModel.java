package com.selvirel.sdk.config.model;

/**
 * Model named by IPermanentApi; the empty component reads nothing from it.
 */
public class OperationNotifyModel {
}
