package com.selvirel.api.ad.widget;

/**
 * Feed ad view of the ad module, named by IVideoView; nothing shows it here.
 */
public class FeedStripeAdView {
}
