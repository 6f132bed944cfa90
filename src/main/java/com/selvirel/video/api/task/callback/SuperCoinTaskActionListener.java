/*
 * Gets the id of the finished task, so one listener can serve several tasks.
 */
package com.selvirel.video.api.task.callback;

/**
 * Told when a super-coin task session has run for the task's target time.
 */
public interface SuperCoinTaskActionListener {

    void onTaskFinish(String taskId);
}
