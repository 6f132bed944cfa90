package com.selvirel.video.api.task.tasklist;

/**
 * A card of the task list; the implementors are views.
 */
public interface ICardsTaskView {
}
