package com.selvirel.video.comp.task.bubble;

/**
 * Floating coin bubble of the video timer.
 */
public interface IVideoCoinBubbleManager {
}
