package com.selvirel.sdk.video.model;

import com.selvirel.sdk.Response;

/**
 * Reply with one page of a video list.
 */
public class VideoListResponse extends Response<VideoListModel> {
}
