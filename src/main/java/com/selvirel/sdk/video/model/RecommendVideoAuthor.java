package com.selvirel.sdk.video.model;

/**
 * Recommended author named by IVideoRecommendAuthorView; nothing reads it here.
 */
public class RecommendVideoAuthor {
}
