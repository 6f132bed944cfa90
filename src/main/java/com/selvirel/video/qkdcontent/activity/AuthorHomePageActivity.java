/*
 * Reads the author id, open way and keyword from the intent and hands them to two presenters:
 * AuthorHomePagePresenter loads the author's info and follows or unfollows, while
 * AuthorVideoPresenter loads pages of videos and reports their exposure and clicks. Both observe
 * the activity's lifecycle and answer through the view methods below, which keep two pairs of
 * flags in step: followPending with requestedFollow for the follow button, and refreshing with
 * hasMore for paging. A click on a video reports it and plays it in the SmallVideoPlayLayout, and
 * getCurrentVideo returns the one last played.
 */
package com.selvirel.video.qkdcontent.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvirel.sdk.user.model.Author;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.util.ListUtils;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.widget.AvatarLevelViewFresco;
import com.selvirel.video.qkdcontent.presenter.impl.AuthorHomePagePresenter;
import com.selvirel.video.qkdcontent.presenter.impl.AuthorVideoPresenter;
import com.selvirel.video.qkdcontent.view.IAuthorHomePageView;
import com.selvirel.video.qkdcontent.view.IAuthorVideoView;
import com.selvirel.video.qkdcontent.view.adapter.VideoAdapter;
import com.selvirel.video.qkdcontent.weight.SmallVideoPlayLayout;
import com.zs.pengpengjsb.video.R;

import java.util.List;

/**
 * An author's home page: avatar with the member badge, name and follow button, the author's videos
 * (more are loaded when the list is scrolled to its end), and a player for the video chosen from
 * them. Its route is qkan://app/author_home, with the author's id in EXTRA_AUTHOR_ID; EXTRA_OPEN_WAY
 * (3 when the page is opened directly) and EXTRA_KEYWORD (only the videos that match it) are
 * optional.
 */
public class AuthorHomePageActivity extends BaseActivity implements IAuthorHomePageView, IAuthorVideoView {
    public static final String EXTRA_AUTHOR_ID = "author_id";
    public static final String EXTRA_OPEN_WAY = "open_way";
    public static final String EXTRA_KEYWORD = "keyword";

    private String authorId;
    /**
     * 0 when the intent carries no open way.
     */
    private int openWay;
    private String keyword;

    private AuthorHomePagePresenter homePresenter;
    private AuthorVideoPresenter videoPresenter;

    private AvatarLevelViewFresco avatarView;
    private TextView nameView;
    private TextView followButton;
    private SmallVideoPlayLayout playLayout;
    private VideoAdapter adapter;

    /**
     * The last state reported by the author info, the attention answer or a finished follow; a tap
     * alone never changes it.
     */
    private boolean following;
    /**
     * True while a follow or unfollow is under way; requestedFollow is the state it asks for.
     */
    private boolean followPending;
    private boolean requestedFollow;
    /**
     * True while the first page is being loaded; no more are asked for meanwhile.
     */
    private boolean refreshing;
    /**
     * Whether the last batch brought any videos: once one comes back empty, no more are asked for.
     */
    private boolean hasMore;
    private VideoItemModel currentVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_home);
        authorId = getIntent().getStringExtra(EXTRA_AUTHOR_ID);
        openWay = getIntent().getIntExtra(EXTRA_OPEN_WAY, 0);
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);

        findViewById(R.id.author_back).setOnClickListener(v -> finish());
        avatarView = findViewById(R.id.author_avatar);
        nameView = findViewById(R.id.author_name);
        followButton = findViewById(R.id.author_follow);
        playLayout = findViewById(R.id.author_player);
        // The follow state is known only once the author's info has arrived.
        followButton.setEnabled(false);
        followButton.setOnClickListener(v -> toggleFollow());

        // The listener reaches videoPresenter, which is created further down; it is only called
        // once the adapter holds videos, which happens after the presenter answers.
        adapter = new VideoAdapter(new VideoAdapter.OnVideoListener() {
            @Override
            public void onVideoShown(VideoItemModel video) {
                videoPresenter.reportVideoExposure(video);
            }

            @Override
            public void onVideoClick(VideoItemModel video) {
                videoPresenter.reportVideoClick(video);
                play(video);
            }
        });
        RecyclerView videoList = findViewById(R.id.author_videos);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videoList.setLayoutManager(layoutManager);
        videoList.setAdapter(adapter);
        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 10 items, a last visible position of 9 meets 9 and asks for the next page.
                if (hasMore && !refreshing
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    videoPresenter.loadMoreVideos(authorId, openWay, keyword);
                }
            }
        });

        homePresenter = new AuthorHomePagePresenter(this);
        videoPresenter = new AuthorVideoPresenter(this);
        // The presenters observe the lifecycle, so they follow the page's lifecycle events.
        getLifecycle().addObserver(homePresenter);
        getLifecycle().addObserver(videoPresenter);

        homePresenter.loadAuthorInfo(authorId);
        // Set before the request, so scroll events during the first load ask for no more.
        refreshing = true;
        videoPresenter.refreshVideos(authorId, openWay, keyword);
    }

    /**
     * The asked state is the opposite of the current one; the button is disabled until an answer,
     * so a second tap cannot send a second request.
     */
    private void toggleFollow() {
        followPending = true;
        requestedFollow = !following;
        updateFollowButton();
        if (requestedFollow) {
            homePresenter.followAuthor(authorId, openWay);
        } else {
            homePresenter.unfollowAuthor(authorId, openWay);
        }
    }

    private void updateFollowButton() {
        followButton.setEnabled(!followPending);
        // Selection and text follow the confirmed state, not the requested one, so the button
        // shows the old state until the answer arrives.
        followButton.setSelected(following);
        followButton.setText(following ? R.string.author_followed : R.string.author_follow);
    }

    private void play(VideoItemModel video) {
        currentVideo = video;
        playLayout.setVisibility(View.VISIBLE);
        playLayout.getVideoView().play(video.getVideoUrl());
        playLayout.setPlayBtn(true);
    }

    private void showMessage(String msg) {
        // An empty or null message falls back to the generic author_error text.
        Toast.makeText(this, TextUtils.isEmpty(msg) ? getString(R.string.author_error) : msg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAuthorInfo(Author author) {
        nameView.setText(author.getNickname());
        avatarView.setAvatarUrl(author.getAvatar());
        avatarView.setLevel(author.isMember());
        following = author.isFollow();
        updateFollowButton();
    }

    @Override
    public void showLoadError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void showAttentionState(AuthorAttention authorAttention) {
        // The server's state replaces the requested one, whatever was asked.
        followPending = false;
        following = authorAttention.isFollow();
        updateFollowButton();
    }

    /**
     * A successful unfollow ends here: the presenter hands over no state with it.
     */
    @Override
    public void hideLoading() {
        // Without a pending follow nothing changes; with one, the requested state is taken as the
        // result.
        if (followPending) {
            followPending = false;
            following = requestedFollow;
            updateFollowButton();
        }
    }

    @Override
    public void showFollowError(int code, String msg) {
        // following is left as it was, so the button goes back to the old state and is enabled
        // again.
        followPending = false;
        updateFollowButton();
        showMessage(msg);
    }

    /**
     * A failed follow or a failed page of videos.
     */
    @Override
    public void showError(int code, String msg) {
        // Only a pending follow re-enables the button; a failed page of videos leaves it alone.
        if (followPending) {
            followPending = false;
            updateFollowButton();
        }
        showMessage(msg);
    }

    @Override
    public void appendVideos(List<VideoItemModel> videos, boolean isClearOldData) {
        // Any batch ends the first load, so scrolling may ask for more from here on.
        refreshing = false;
        if (isClearOldData) {
            adapter.setVideos(videos);
        } else {
            adapter.addVideos(videos);
        }
        // An empty batch stops further paging for this page's lifetime.
        hasMore = !ListUtils.isEmpty(videos);
    }

    @Override
    public VideoItemModel getCurrentVideo() {
        return currentVideo;
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the layout is still in hand.
        playLayout.releasePlayer();
        super.onDestroy();
    }
}
