package com.selvirel.video.comp.task.bubble;

/**
 * Floating coin bubble of the hour task.
 */
public interface IHourCoinBubbleManager {
}
