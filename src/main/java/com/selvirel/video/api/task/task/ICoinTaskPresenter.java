package com.selvirel.video.api.task.task;

/**
 * Presenter of a coin task page, handed to the task list presenter.
 */
public interface ICoinTaskPresenter {
}
