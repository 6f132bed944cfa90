package com.selvirel.video.qkdbase.model;

/**
 * Model named by IPermanentApi; the empty component reads nothing from it.
 */
public class WeatherNotifyModel {
}
