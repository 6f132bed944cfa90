package com.selvirel.sdk.video.model;

/**
 * Comment reply named by the small-video view contracts; nothing reads it here.
 */
public class SendCommentResponse {
}
