/*
 * Each refresh starts a new load even when one is already in flight, because loadCoinTasks itself
 * has no in-flight guard. The listener receives the model CoinTaskManager has just stored, so the
 * view and every other user of that manager see the same list.
 */
package com.selvirel.video.comp.task.tasklist;

import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.video.api.task.task.ICoinTaskPresenter;
import com.selvirel.video.api.task.tasklist.ITaskListPresenter;
import com.selvirel.video.api.task.tasklist.ITaskListView;
import com.selvirel.video.comp.task.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.base.BaseFragment;

/**
 * Refreshes the coin task list of a page: reloads it through CoinTaskManager and hands the
 * outcome to the view while the page's fragment is still added. The page's coin task presenter
 * is not needed for that.
 */
public class TaskListPresenter implements ITaskListPresenter {
    private final BaseFragment fragment;
    private final ITaskListView view;

    public TaskListPresenter(BaseFragment fragment, ITaskListView view, ICoinTaskPresenter coinTaskPresenter) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void refresh() {
        CoinTaskManager.getInstance().loadCoinTasks(new CoinTaskManager.OnLoadListener() {
            @Override
            public void onLoaded(CoinTasksModel model) {
                // The load is asynchronous and the listener stays attached after the page goes
                // away; this check drops the result for a detached fragment instead of updating
                // its view.
                if (fragment.isAdded()) {
                    view.onTasksLoaded(model);
                }
            }

            @Override
            public void onFail() {
                if (fragment.isAdded()) {
                    view.onTasksLoadFailed();
                }
            }
        });
    }
}
