package com.selvirel.sdk.video.model;

/**
 * Watched-video entry named by IPlayerModuleApi; the empty component reads nothing from it.
 */
public class HistoryVideoModel {
}
