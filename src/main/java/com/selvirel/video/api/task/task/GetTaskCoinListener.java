/*
 * onSuccess gets the number of coins added; onFail carries no reason.
 */
package com.selvirel.video.api.task.task;

/**
 * Result of claiming a task's coins.
 */
public interface GetTaskCoinListener {

    void onSuccess(int coinAdd);

    void onFail();
}
