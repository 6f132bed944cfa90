package com.selvirel.sdk.video.model;

import com.selvirel.sdk.Response;

/**
 * Reply to a follow or unfollow.
 */
public class AuthorAttentionResponse extends Response<AuthorAttention> {
}
