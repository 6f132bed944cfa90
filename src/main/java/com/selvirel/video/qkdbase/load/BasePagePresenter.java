/*
 * Keeps the page numbers of a paged list for subclasses that fetch pages through callbacks. A
 * subclass calls requestRefresh or requestLoadMore; the callback gets the page to fetch. The
 * subclass then reports the result with notifyLoadSuccess or notifyLoadFail, and either one clears
 * the pending request so the next load-more may go out. The EventBus registration made in the
 * constructor lasts until onDestroy is called.
 */
package com.selvirel.video.qkdbase.load;

import android.arch.lifecycle.LifecycleObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the paged list presenters. It listens on EventBus from construction until onDestroy, and
 * as a lifecycle observer of its page it gets the page's lifecycle events through the
 * subclasses' @OnLifecycleEvent methods. It keeps the page number of the list: a refresh asks for
 * page 1, a load-more for the page after the last loaded one, and only a reported success makes the
 * requested page the loaded one.
 */
public class BasePagePresenter<V> implements LifecycleObserver {

    /**
     * Receives the page to fetch; for a refresh this is always 1.
     */
    public interface OnReqRefreshCallBack {
        void onRequest(int page);
    }

    public interface OnReqLoadMoreCallBack {
        void onRequest(int page);
    }

    /**
     * The last page loaded, 0 before any.
     */
    private int loadedPage;
    /**
     * The page being requested, 0 when no request is under way.
     */
    private int requestingPage;

    public BasePagePresenter(V view) {
        // The check means EventBus.register is called only when this instance is not already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks for page 1, also while another request is under way; its reply supersedes that one.
     */
    protected void requestRefresh(OnReqRefreshCallBack callBack) {
        // Overwriting requestingPage means the next notifyLoadSuccess records page 1 as loaded,
        // even if the reply being reported belongs to an earlier load-more.
        requestingPage = 1;
        callBack.onRequest(requestingPage);
    }

    /**
     * Asks for the page after the last loaded one; does nothing while a request is under way.
     */
    protected void requestLoadMore(OnReqLoadMoreCallBack callBack) {
        // Example: after page 3 has loaded, requestingPage is 0, so this asks for page 4. A second
        // call before that reply arrives returns here.
        if (requestingPage != 0) {
            return;
        }
        requestingPage = loadedPage + 1;
        callBack.onRequest(requestingPage);
    }

    /**
     * The requested page has arrived. loadType names the list that was filled (the caller's own
     * numbering); the paging here is the same for every type.
     */
    protected void notifyLoadSuccess(int loadType) {
        // When success is reported with no request pending, such as a second report for one reply,
        // loadedPage is left as it was.
        if (requestingPage != 0) {
            loadedPage = requestingPage;
        }
        requestingPage = 0;
    }

    /**
     * The request failed; the last loaded page stays, so a load-more asks for the same page again.
     */
    protected void notifyLoadFail(int loadType) {
        // Example: page 3 is loaded and page 4 fails; loadedPage stays 3, so the next load-more
        // asks for 4 again.
        requestingPage = 0;
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
