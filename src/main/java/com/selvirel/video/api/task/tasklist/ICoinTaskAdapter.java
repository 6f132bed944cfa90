package com.selvirel.video.api.task.tasklist;

/**
 * The task list adapter; the implementation is a RecyclerView adapter.
 */
public interface ICoinTaskAdapter {
}
