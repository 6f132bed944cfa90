/*
 * Loads an author's video list page by page, hands each page to the view, and reports list,
 * exposure and click statistics for its items. refreshVideos and loadMoreVideos give the base
 * paging presenter a callback that records the mode flags and sends the request, keeping it in
 * videoRequest. onAuthorEvent accepts only the reply to that latest request, and only event types
 * that fit the current mode. It then updates paging and pvId state, reports and tags the items,
 * and passes them to the view. All reports write into one shared ReportInfo.
 */
package com.selvirel.video.qkdcontent.presenter.impl;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.author.AuthorEvent;
import com.selvirel.sdk.author.api.AuthorApiImpl;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.user.model.Pager;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.VideoListResponse;
import com.selvirel.util.ListUtils;
import com.selvirel.video.qkdbase.load.BasePagePresenter;
import com.selvirel.video.qkdbase.util.CacheExposureListUtil;
import com.selvirel.video.qkdcontent.presenter.IAuthorVideoPresenter;
import com.selvirel.video.qkdcontent.view.IAuthorVideoView;

import java.lang.ref.SoftReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statistic.report.ReportUtil;

public class AuthorVideoPresenter extends BasePagePresenter<IAuthorVideoView> implements IAuthorVideoPresenter {


    private SoftReference<IAuthorVideoView> viewRef;
    /**
     * Latest request from either refreshVideos or loadMoreVideos; a reply to any earlier load has
     * another requestId and is ignored.
     */
    private EMRequest videoRequest;
    /**
     * pvId from the latest accepted successful reply's pager; null until then, and copied into
     * reportInfo and createPager.
     */
    private String pageViewId;
    /**
     * currentPage and pageSize start at 1 and 20 and are overwritten from each accepted successful
     * reply's pager.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Set from openWay == 3 when a request is sent; it decides which event types are accepted and
     * whether reports say from "13" or "12".
     */
    private boolean isDirectMode = false;
    /**
     * True for a null or empty keyword; it picks load type 1 or 2 for the base notifications, and
     * report page 0 with direct "2" instead of the page index with direct "1".
     */
    private boolean isEmptyKeyword;
    /**
     * Page of the last type 5 or 6 reply, reset to 0 when a direct request with an empty keyword
     * is sent.
     */
    private int currentPageIndex;
    /**
     * Each report sets its fields just before sending, so a field a method does not set keeps the
     * value from the previous report.
     */
    private ReportInfo reportInfo;

    public AuthorVideoPresenter(IAuthorVideoView view) {
        super(view);
        viewRef = new SoftReference<>(view);
        // Creates reportInfo at once, so the report methods use it without a null check; its pvId
        // is still null here.
        ensureReportInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAuthorEvent(AuthorEvent event) {
        IAuthorVideoView authorVideoView = viewRef.get();
        if (authorVideoView == null) {
            return;
        }
        if (videoRequest == null || videoRequest.requestId != event.requestId) {
            return;
        }
        // Example: with openWay 3, replies of type 5 or 6 pass and types 4 and 13 return early;
        // with any other openWay the reverse holds. Types outside these four fall through
        // untouched.
        switch (event.type) {
            case 4:
            case 5:
            case 6:
            case 13:
                // Ignore responses that do not belong to the current mode
                if (((event.type == 13
                        || event.type == 4)
                        && isDirectMode)
                        || ((event.type == 5
                        || event.type == 6)
                        && !isDirectMode)) {
                    return;
                }
                VideoListResponse response = (VideoListResponse) event.data;
                if (response != null && response.success()) {
                    int loadType = isEmptyKeyword ? 1 : 2;
                    notifyLoadSuccess(loadType);
                    List<VideoItemModel> authorVideoModels = response.getData().getItems();
                    Pager pager = response.getData().getPager();
                    // A successful response must carry data with a pager, since getData() and
                    // getPager() results are used without null checks.
                    pageViewId = pager.getPvId();
                    if (reportInfo != null) {
                        reportInfo.setPvId(pageViewId);
                    }
                    currentPage = pager.getCurrentPage();
                    pageSize = pager.getPageSize();
                    if (event.type == 5
                            || event.type == 6) {
                        // Example: keyword "cat", openWay 3, a type-5 reply whose pager says page
                        // 2 sets this to 2, and each item below is reported with page "2".
                        currentPageIndex = currentPage;
                    }

                    if (authorVideoModels != null) {
                        // Items are reported after pvId and the page index are updated, so each
                        // report carries this reply's values.
                        for (VideoItemModel videoItemModel : authorVideoModels) {
                            reportVideoItem(videoItemModel);
                        }
                    }

                    // Tags the items in place, so the returned list is not needed here.
                    applyItemType(event.type, authorVideoModels);

                    // The first page replaces the shown videos; a later page adds to them.
                    authorVideoView.appendVideos(authorVideoModels, currentPage == 1);
                } else {
                    int errorType = isEmptyKeyword ? 1 : 2;
                    notifyLoadFail(errorType);
                    authorVideoView.showError(event.code, event.msg);
                }
                break;
        }
    }

    /**
     * Sets item type 1 for replies of type 4 or 13 and 3 for type 5 or 6; a null or empty list is
     * returned untouched.
     */
    private List<VideoItemModel> applyItemType(int eventType, List<VideoItemModel> authorVideoModels) {
        if (ListUtils.isEmpty(authorVideoModels)) {
            return authorVideoModels;
        }
        for (VideoItemModel videoItemModel : authorVideoModels) {
            videoItemModel.setItemType((eventType == 13
                    || eventType == 4)
                    ? 1 : 3);
        }
        return authorVideoModels;
    }

    private void ensureReportInfo() {
        if (reportInfo != null) {
            return;
        }
        reportInfo = ReportInfo.newInstance();
        reportInfo.setPvId(pageViewId);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshVideos(String authorId, int openWay, String keyword) {
        // Mode flags are assigned inside the callback, so they describe the request actually sent.
        // The page asked for is the one the callback is given.
        requestRefresh(new OnReqRefreshCallBack() {
            @Override
            public void onRequest(int page) {
                isDirectMode = (openWay == 3);
                isEmptyKeyword = TextUtils.isEmpty(keyword);
                if (isDirectMode && isEmptyKeyword) {
                    // Direct mode with no keyword starts the page index over at 0.
                    currentPageIndex = 0;
                }
                videoRequest = ApiFactory.getInstance()
                        .create(AuthorApiImpl.class)
                        .getAuthorVideoList(authorId, openWay, keyword, page);
            }
        });
    }

    @Override
    public void reportVideoClick(VideoItemModel videoItemModel) {
        reportVideoEvent(videoItemModel, false);
    }

    @Override
    public void reportVideoExposure(VideoItemModel videoItemModel) {
        reportVideoEvent(videoItemModel, true);
    }

    /**
     * Reports each video at most once per kind: the cache key is isShow, the list name and the
     * video id, checked then added, so a repeat click or exposure is skipped while the cache holds
     * the id.
     */
    private void reportVideoEvent(VideoItemModel itemModel, boolean isShow) {
        if (itemModel == null) {
            return;
        }
        String videoId = itemModel.getId();
        int categoryId = itemModel.getCategory();
        if (CacheExposureListUtil.contains(isShow, "author_video_list", videoId)) {
            return;
        }
        CacheExposureListUtil.add(isShow, "author_video_list", videoId);
        // Example: empty keyword with openWay 1 gives page "0", direct "2", from "12"; keyword
        // set, openWay 3 and page index 4 give page "4", direct "1", from "13".
        int page = isEmptyKeyword ? 0 : currentPageIndex;
        String direct = isEmptyKeyword ? "2" : "1";
        // pvId is not set here; it keeps the value last written by the constructor,
        // reportVideoItem or a reply.
        reportInfo.setVideoId(videoId)
                .setFrom(isDirectMode ? "13"
                        : "12")
                .setPage(String.valueOf(page))
                .setPageSize(String.valueOf(pageSize))
                .setDirect(direct)
                .setCategoryId(String.valueOf(categoryId))
                .setIsContinuePlay("0");
        if (isShow) {
            reportInfo.setAction("1");
            ReportUtil.reportVideoShow(reportInfo);
        } else {
            ReportUtil.reportVideoClick(reportInfo);
        }
    }

    /**
     * Unlike reportVideoEvent it skips the dedupe cache and sets pvId itself; it has no null
     * check, so the list must not hold null items.
     */
    private void reportVideoItem(VideoItemModel itemModel) {
        ensureReportInfo();
        String videoId = itemModel.getId();
        int categoryId = itemModel.getCategory();
        int page = isEmptyKeyword ? 0 : currentPageIndex;
        String direct = isEmptyKeyword ? "2" : "1";
        reportInfo.setVideoId(videoId)
                .setPvId(pageViewId)
                .setFrom(isDirectMode ? "13" : "12")
                .setPage(String.valueOf(page))
                .setPageSize(String.valueOf(pageSize))
                .setDirect(direct)
                .setCategoryId(String.valueOf(categoryId))
                .setIsContinuePlay("0");
        ReportUtil.reportVideoListItem(reportInfo);
    }

    /**
     * Returns a new Pager carrying only the latest pvId, which is null before the first accepted
     * successful reply.
     */
    public Pager createPager() {
        Pager pager = new Pager();
        pager.setPvId(pageViewId);
        return pager;
    }

    public void loadMoreVideos(String authorId, int openWay, String keyword) {
        requestLoadMore(new OnReqLoadMoreCallBack() {
            @Override
            public void onRequest(int page) {
                isDirectMode = (openWay == 3);
                isEmptyKeyword = TextUtils.isEmpty(keyword);
                if (isDirectMode && isEmptyKeyword) {
                    currentPageIndex = 0;
                }
                videoRequest = ApiFactory.getInstance()
                        .create(AuthorApiImpl.class)
                        .getAuthorVideoList(authorId, openWay, keyword, page);
            }
        });
    }

    /**
     * Returns the page index, not currentPage: 0 after a reset and until a type 5 or 6 reply
     * arrives.
     */
    public int getLastPage() {
        return currentPageIndex;
    }
}
