package com.selvirel.video.api.task.tasklist;

/**
 * Keeps a task list view up to date.
 */
public interface ITaskListPresenter {

    /**
     * Reloads the coin tasks from the server and hands them to the view.
     */
    void refresh();
}
