package com.selvirel.sdk.share.model;

/**
 * Share information for guest users, as the server's share configuration gives it.
 */
public class ShareGuestInfoBody {
}
