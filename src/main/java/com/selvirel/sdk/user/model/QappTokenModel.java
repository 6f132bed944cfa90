package com.selvirel.sdk.user.model;

/**
 * Token of the quick-app entry of the task page.
 */
public class QappTokenModel {
}
