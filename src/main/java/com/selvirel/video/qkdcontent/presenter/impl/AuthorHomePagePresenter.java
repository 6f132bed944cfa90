/*
 * Sends follow, unfollow and author-info requests through AuthorApiImpl and routes their replies,
 * which arrive as AuthorEvents, to the view. Each send stores the returned EMRequest, replacing
 * the previous one of its kind. onAuthorEvent matches the event's requestId against that stored
 * request, then picks a view method by event type and success. The view is read through a
 * SoftReference, so a reply is dropped once the view has been collected.
 */
package com.selvirel.video.qkdcontent.presenter.impl;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.author.AuthorEvent;
import com.selvirel.sdk.author.api.AuthorApiImpl;
import com.selvirel.sdk.author.model.AuthorInfoResponse;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.video.model.AuthorAttentionResponse;
import com.selvirel.video.qkdbase.load.BasePagePresenter;
import com.selvirel.video.qkdcontent.presenter.IAuthorHomePagePresenter;
import com.selvirel.video.qkdcontent.view.IAuthorHomePageView;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorHomePagePresenter extends BasePagePresenter<IAuthorHomePageView> implements IAuthorHomePagePresenter {

    /**
     * get() returns null after the garbage collector clears the reference, which onAuthorEvent
     * checks before anything else.
     */
    private SoftReference<IAuthorHomePageView> viewRef;
    /**
     * Holds only the latest follow or unfollow request. Each call replaces it, so a reply to an
     * earlier call fails the requestId check and is ignored.
     */
    private EMRequest followRequest;
    /**
     * The latest author info request, kept apart so a follow sent meanwhile does not drop its
     * reply.
     */
    private EMRequest infoRequest;

    public AuthorHomePagePresenter(IAuthorHomePageView view) {
        super(view);
        viewRef = new SoftReference<>(view);
    }

    @Override
    public void unfollowAuthor(String authorId, int openWay) {
        // Same call as followAuthor except the third argument is false; both pass null as the
        // second argument and overwrite followRequest.
        followRequest = ApiFactory.getInstance().create(AuthorApiImpl.class).attentionAuthor(authorId, null, false, openWay);
    }

    @Override
    public void followAuthor(String authorId, int openWay) {
        followRequest = ApiFactory.getInstance().create(AuthorApiImpl.class).attentionAuthor(authorId, null, true, openWay);
    }

    @Override
    public void loadAuthorInfo(String authorId) {
        // Calling again before a reply arrives replaces the stored request, so the earlier reply
        // no longer matches and is dropped.
        infoRequest = ApiFactory.getInstance().create(AuthorApiImpl.class).getAuthorInfo(authorId);
    }

    /**
     * EventBus POSTING mode runs this on the thread that posted the event, so the view calls below
     * run on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAuthorEvent(AuthorEvent event) {
        IAuthorHomePageView authorHomePageView = viewRef.get();
        if (authorHomePageView == null) {
            return;
        }
        // AuthorEvent is shared by every author request; only the reply to this presenter's latest
        // request of the event's kind is handled.
        EMRequest request = event.type == 1 ? infoRequest : followRequest;
        if (request == null || request.requestId != event.requestId) {
            return;
        }
        // 1: author info; 2 and 3: attention results
        switch (event.type) {
            case 1:
                // Assumes a type-1 event carries an AuthorInfoResponse; other data would throw
                // ClassCastException, while null data falls to showLoadError.
                AuthorInfoResponse response = (AuthorInfoResponse) event.data;
                if (response != null && response.success()) {
                    authorHomePageView.showAuthorInfo(response.getData());
                } else {
                    // Each type reports failure through its own view method: showLoadError for
                    // type 1, showError for type 2 and showFollowError for type 3, all given the
                    // event's code and msg.
                    authorHomePageView.showLoadError(event.code, event.msg);
                }
                break;
            case 2:
                AuthorAttentionResponse attentionResponse = (AuthorAttentionResponse) event.data;
                if (attentionResponse != null && attentionResponse.success()) {
                    authorHomePageView.showAttentionState(attentionResponse.getData());
                } else {
                    authorHomePageView.showError(event.code, event.msg);
                }
                break;
            case 3:
                AuthorAttentionResponse unAttentionResponse = (AuthorAttentionResponse) event.data;
                if (unAttentionResponse != null && unAttentionResponse.success()) {
                    // A successful type-3 reply passes no data to the view; it only hides loading.
                    authorHomePageView.hideLoading();
                } else {
                    authorHomePageView.showFollowError(event.code, event.msg);
                }
                break;
            // Other types are matched against followRequest too but change nothing.
            default:
                break;
        }
    }

    /**
     * When the presenter is registered as a lifecycle observer, ON_DESTROY triggers this; it adds
     * nothing beyond the base class teardown.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
    }
}
