/*
 * Gets the loaded CoinTasksModel, or a failure call with no detail.
 */
package com.selvirel.video.api.task.tasklist;

import com.selvirel.sdk.user.model.CoinTasksModel;

/**
 * A view that lists the coin tasks.
 */
public interface ITaskListView {

    void onTasksLoaded(CoinTasksModel model);

    void onTasksLoadFailed();
}
