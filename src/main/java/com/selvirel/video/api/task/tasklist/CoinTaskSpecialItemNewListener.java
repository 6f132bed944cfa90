package com.selvirel.video.api.task.tasklist;

/**
 * Listener of the special items of the task list.
 */
public interface CoinTaskSpecialItemNewListener {
}
