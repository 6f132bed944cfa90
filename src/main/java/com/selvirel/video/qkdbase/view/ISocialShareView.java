package com.selvirel.video.qkdbase.view;

/**
 * The page a share event presenter reports to.
 */
public interface ISocialShareView {
}
