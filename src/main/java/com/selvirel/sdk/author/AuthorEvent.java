package com.selvirel.sdk.author;

import com.selvirel.sdk.network.BaseNetworkEvent;

/**
 * Outcome of an author request. Types: 1 author info, 2 follow, 3 unfollow; the author's videos
 * are 4 (without a keyword) or 13 (with one), and 5 or 6 when the page was opened directly
 * (openWay 3).
 */
public class AuthorEvent extends BaseNetworkEvent {
}
