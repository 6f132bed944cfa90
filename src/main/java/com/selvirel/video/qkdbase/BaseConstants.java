package com.selvirel.video.qkdbase;

/**
 * Shared constants; only the WeatherFrom type is named, by IVideoDetailView.
 */
public class BaseConstants {

    /**
     * Where a weather notice came from; named by IVideoDetailView.
     */
    public enum WeatherFrom {
    }
}
