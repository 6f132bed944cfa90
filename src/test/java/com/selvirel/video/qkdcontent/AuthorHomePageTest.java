/*
 * Covers the author home page and its presenters against BackendRule's fake server, whose
 * AuthorHandlers state the tests fill with authors and videos and read back for follows. Pages are
 * opened the way the app opens them, through the router. Each started controller is kept so the
 * @After method can destroy it, which also unsubscribes its presenters from EventBus. Loads,
 * follows and paging finish asynchronously, so checks wait with await on a visible condition.
 * Reports are read from ReportUtil's recorded events and matched by name and video id, and the
 * presenter tests skip the activity and record the callbacks of a bare view.
 */
package com.selvirel.video.qkdcontent;

import static backend.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.AccountHandlers;
import backend.AuthorHandlers;
import backend.BackendRule;

import com.norvarel.framework.router.Router;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.author.AuthorEvent;
import com.selvirel.sdk.user.model.Author;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.video.api.player.IPlayerModuleApi;
import com.selvirel.video.api.player.PlayerModuleEmptyComp;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.widget.AvatarLevelViewFresco;
import com.selvirel.video.qkdcontent.activity.AuthorHomePageActivity;
import com.selvirel.video.qkdcontent.presenter.impl.AuthorHomePagePresenter;
import com.selvirel.video.qkdcontent.presenter.impl.AuthorVideoPresenter;
import com.selvirel.video.qkdcontent.view.IAuthorHomePageView;
import com.selvirel.video.qkdcontent.view.IAuthorVideoView;
import com.selvirel.video.qkdcontent.weight.SmallVideoPlayLayout;
import com.zs.pengpengjsb.video.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import statistic.report.ReportUtil;

@RunWith(RobolectricTestRunner.class)
public class AuthorHomePageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Controllers still alive at the end of a test; a test that destroys its own page removes it
     * first, so teardown does not destroy it twice.
     */
    private final List<ActivityController<AuthorHomePageActivity>> pages = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<AuthorHomePageActivity> page : pages) {
            // Runs the rest of the lifecycle so that no page stays subscribed after its test.
            page.pause().stop().destroy();
        }
    }

    private AuthorHandlers authors() {
        // Live state of the fake server, so authors and videos added here are served to pages
        // opened afterwards.
        return backend.server().state(AuthorHandlers.class);
    }

    /**
     * Opens the author page through the app's router and brings up the page it starts.
     */
    private ActivityController<AuthorHomePageActivity> open(String authorId, int openWay, String keyword) {
        Bundle extras = new Bundle();
        extras.putString(AuthorHomePageActivity.EXTRA_AUTHOR_ID, authorId);
        extras.putInt(AuthorHomePageActivity.EXTRA_OPEN_WAY, openWay);
        extras.putString(AuthorHomePageActivity.EXTRA_KEYWORD, keyword);
        // go must return true, meaning the route resolved. The intent it started is then taken
        // from the application's shadow and used to build the page.
        assertTrue(Router.build("qkan://app/author_home").with(extras).go(RuntimeEnvironment.getApplication()));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup takes the activity through create, start and resume, which starts its first loads.
        ActivityController<AuthorHomePageActivity> page = Robolectric.buildActivity(AuthorHomePageActivity.class, intent).setup();
        pages.add(page);
        return page;
    }

    /**
     * Logs a member in through the account component with the code the server sent; returns the
     * member's id.
     */
    private String login() {
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        // Stores a code for the phone, stamped with the current time, as the server's record of a
        // sent SMS before the login uses that code.
        account.sms.put("13800005678", new AccountHandlers.Sms("135246", System.currentTimeMillis()));
        IAccountApi api = ComponentManager.getInstance().getApi(IAccountApi.class);
        api.requestLogin("1", "135246", "113");
        // Login completes asynchronously; the member id is then found through the token the
        // account component now holds.
        await(api::isLogin);
        return account.tokens.get(api.getUserToken()).memberId;
    }

    private static RecyclerView videoList(AuthorHomePageActivity page) {
        return page.findViewById(R.id.author_videos);
    }

    private static String rowTitle(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // scroll and idle first or this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gj)).getText().toString();
    }

    private static List<ReportUtil.Event> reports(String name, String videoId) {
        List<ReportUtil.Event> found = new ArrayList<>();
        for (ReportUtil.Event event : ReportUtil.getEvents()) {
            // Calls equals on videoId rather than on the param, so events with no video_id are
            // skipped instead of throwing.
            if (event.name.equals(name) && videoId.equals(event.params.get("video_id"))) {
                found.add(event);
            }
        }
        return found;
    }

    @Test
    public void showsServerAuthorNameAvatarAndMemberBadge() {
        // The avatar URL points at the fake server, and the avatar view is expected to tag its
        // first child with it.
        String avatar = backend.server().getBaseUrl() + "avatar/a1.png";
        authors().addAuthor("a1", "老王说电影", avatar, true);
        AuthorHomePageActivity page = open("a1", 0, null).get();
        TextView name = page.findViewById(R.id.author_name);
        await(() -> name.getText().length() > 0);

        assertEquals("老王说电影", name.getText().toString());
        AvatarLevelViewFresco avatarView = page.findViewById(R.id.author_avatar);
        assertEquals(avatar, avatarView.getChildAt(0).getTag());
        View badge = avatarView.getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        float density = page.getResources().getDisplayMetrics().density;
        // A member author gets a 24 by 12 dp badge, converted with the display density and
        // rounded; at density 1.5, for instance, that is 36 by 18 pixels.
        assertEquals(Math.round(24 * density), badge.getLayoutParams().width);
        assertEquals(Math.round(12 * density), badge.getLayoutParams().height);
    }

    @Test
    public void followThenUnfollowChangeTheUsersFollowStateOnTheServer() {
        // Logs in first so the follows are made by a member the server can record.
        String member = login();
        authors().addAuthor("a2", "阿花", null, false);
        AuthorHomePageActivity page = open("a2", 0, null).get();
        TextView follow = page.findViewById(R.id.author_follow);
        // The button stays disabled until the follow state has loaded.
        await(follow::isEnabled);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        // Checked straight after the click: the button is disabled while the request is in flight
        // and enabled again once the reply arrives.
        assertFalse(follow.isEnabled());
        await(follow::isEnabled);
        assertTrue(authors().isFollowing(member, "a2"));
        assertEquals("已关注", follow.getText().toString());
        assertTrue(follow.isSelected());

        follow.performClick();
        await(follow::isEnabled);
        assertFalse(authors().isFollowing(member, "a2"));
        assertEquals("关注", follow.getText().toString());
        assertFalse(follow.isSelected());
    }

    @Test
    public void guestFollowIsRefusedWithTheServersMessage() {
        // As a guest, the follow is refused by the server; its message goes to a toast and the
        // button keeps the unfollowed text.
        ComponentManager.getInstance().getApi(IAccountApi.class).logout();
        authors().addAuthor("a3", "游客看的作者", null, false);
        AuthorHomePageActivity page = open("a3", 0, null).get();
        TextView follow = page.findViewById(R.id.author_follow);
        await(follow::isEnabled);

        follow.performClick();
        await(follow::isEnabled);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void unknownAuthorShowsTheServersMessage() {
        open("nobody", 0, null);
        // Only the toast carrying the server's message is awaited; the page itself is not read.
        await(() -> "作者不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoListShowsTheAuthorsVideosAndLoadsMoreAtTheEnd() {
        authors().addAuthor("a4", "十二集", null, false);
        // PAGE_SIZE + 2 videos make one full page and a second page of two.
        for (int i = 1; i <= AuthorHandlers.PAGE_SIZE + 2; i++) {
            // The fourth argument, 65, is the length in seconds, which is shown below as 01:05.
            authors().addVideo("a4", "第" + i + "集", 7, 65, null, "http://media/" + i + ".mp4");
        }
        AuthorHomePageActivity page = open("a4", 0, null).get();
        RecyclerView list = videoList(page);
        // The first reply holds exactly one page, so this wait also shows that the last two videos
        // are not yet loaded.
        await(() -> list.getAdapter().getItemCount() == AuthorHandlers.PAGE_SIZE);
        assertEquals("第1集", rowTitle(list, 0));

        // Scrolling to the last row of the first page triggers loading the next one, which brings
        // the count to PAGE_SIZE + 2.
        list.scrollToPosition(AuthorHandlers.PAGE_SIZE - 1);
        await(() -> list.getAdapter().getItemCount() == AuthorHandlers.PAGE_SIZE + 2);
        list.scrollToPosition(AuthorHandlers.PAGE_SIZE + 1);
        // The idle lays out the newly scrolled rows so their view holders exist.
        ShadowLooper.idleMainLooper();
        assertEquals("第" + (AuthorHandlers.PAGE_SIZE + 2) + "集", rowTitle(list, AuthorHandlers.PAGE_SIZE + 1));
        TextView length = list.findViewHolderForAdapterPosition(AuthorHandlers.PAGE_SIZE + 1).itemView.findViewById(R.id.a6q);
        assertEquals("01:05", length.getText().toString());
    }

    @Test
    public void clickAndExposureReportEachVideoOnce() {
        authors().addAuthor("a5", "只报一次", null, false);
        String first = authors().addVideo("a5", "开箱", 3, 30, null, "http://media/unbox.mp4");
        String second = authors().addVideo("a5", "测评", 3, 40, null, "http://media/review.mp4");
        AuthorHomePageActivity page = open("a5", 0, null).get();
        RecyclerView list = videoList(page);
        await(() -> list.getAdapter().getItemCount() == 2);
        // the same videos shown again on a second page
        RecyclerView again = videoList(open("a5", 0, null).get());
        await(() -> again.getAdapter().getItemCount() == 2);

        assertEquals(1, reports("video_show", first).size());
        assertEquals(1, reports("video_show", second).size());
        assertEquals("1", reports("video_show", first).get(0).params.get("action"));

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Two clicks on the same row yield a single click report from 12, whose category_id is the
        // 3 given to addVideo; the first video gets no click report.
        row.performClick();
        row.performClick();
        List<ReportUtil.Event> clicks = reports("video_click", second);
        assertEquals(1, clicks.size());
        assertEquals("12", clicks.get(0).params.get("from"));
        assertEquals("3", clicks.get(0).params.get("category_id"));
        assertTrue(reports("video_click", first).isEmpty());

        // The click also starts the page's player with the clicked video's URL.
        SmallVideoPlayLayout player = page.findViewById(R.id.author_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("http://media/review.mp4", player.getVideoView().getVideoPath());
    }

    @Test
    public void directOpenWithKeywordListsTheMatchingVideos() {
        authors().addAuthor("a6", "搜索", null, false);
        authors().addVideo("a6", "猫咪日常", 1, 10, null, "http://media/cat.mp4");
        String dog = authors().addVideo("a6", "狗狗日常", 1, 10, null, "http://media/dog.mp4");
        // Open way 3 with a keyword lists only the matching titles, here one of the two, and the
        // exposure report carries from 13, direct 1 and page 1.
        RecyclerView list = videoList(open("a6", 3, "狗").get());
        await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("狗狗日常", rowTitle(list, 0));
        ReportUtil.Event shown = reports("video_show", dog).get(0);
        assertEquals("13", shown.params.get("from"));
        assertEquals("1", shown.params.get("direct"));
        assertEquals("1", shown.params.get("page"));
    }

    @Test
    public void authorInfoShowsWhenAFollowIsSentBeforeItsReply() {
        ComponentManager.getInstance().getApi(IAccountApi.class).logout();
        authors().addAuthor("a8", "先关注", null, false);
        List<String> shown = new ArrayList<>();
        AuthorHomePagePresenter presenter = new AuthorHomePagePresenter(new IAuthorHomePageView() {
            @Override
            public void showError(int code, String msg) {
                shown.add(msg);
            }

            @Override
            public void showAuthorInfo(Author author) {
                shown.add(author.getNickname());
            }

            @Override
            public void showAttentionState(AuthorAttention authorAttention) {
            }

            @Override
            public void showFollowError(int code, String msg) {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showLoadError(int code, String msg) {
            }
        });
        // Both requests go out before either reply. The test waits for both callbacks, checks them
        // regardless of order, and destroys the presenter afterwards.
        presenter.loadAuthorInfo("a8");
        presenter.followAuthor("a8", 0);
        await(() -> shown.size() == 2);
        presenter.onDestroy();
        assertTrue(shown.contains("先关注"));
        assertTrue(shown.contains("请先登录"));
    }

    @Test
    public void firstPageReplacesTheShownVideosAndLaterPagesAddToThem() {
        authors().addAuthor("a9", "分页", null, false);
        // 2 * PAGE_SIZE + 1 videos leave more than a page after the first, so the load-more call
        // has a full page to return.
        for (int i = 1; i <= 2 * AuthorHandlers.PAGE_SIZE + 1; i++) {
            authors().addVideo("a9", "第" + i + "集", 1, 10, null, "http://media/" + i + ".mp4");
        }
        List<Boolean> clears = new ArrayList<>();
        AuthorVideoPresenter presenter = new AuthorVideoPresenter(new IAuthorVideoView() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(int code, String msg) {
            }

            @Override
            public void appendVideos(List<VideoItemModel> videos, boolean isClearOldData) {
                clears.add(isClearOldData);
            }

            @Override
            public VideoItemModel getCurrentVideo() {
                return null;
            }
        });
        presenter.refreshVideos("a9", 0, null);
        // Each reply adds one entry, so the count shows which of the two loads has answered.
        await(() -> clears.size() == 1);
        presenter.loadMoreVideos("a9", 0, null);
        await(() -> clears.size() == 2);
        presenter.onDestroy();
        // The refresh asks the view to replace what it shows (true), and the later page is added
        // to it (false).
        assertEquals(Arrays.asList(true, false), clears);
    }

    @Test
    public void presentersListenForAuthorEventsUntilThePageIsDestroyed() {
        authors().addAuthor("a7", "生命周期", null, false);
        ActivityController<AuthorHomePageActivity> page = open("a7", 0, null);
        // While the page lives, its presenters are subscribed to AuthorEvent.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(AuthorEvent.class));
        // Removed from pages because it is destroyed here, not in teardown.
        pages.remove(page);
        page.pause().stop().destroy();
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(AuthorEvent.class));
    }

    @Test
    public void playerModuleFallsBackToTheEmptyComponent() {
        IPlayerModuleApi player = ComponentManager.getInstance().getApi(IPlayerModuleApi.class);
        // The lookup is expected to resolve to the empty fallback component, whose playlist is
        // null and whose history list is empty.
        assertTrue(player instanceof PlayerModuleEmptyComp);
        assertNull(player.getPlaylist());
        assertTrue(player.loadHistory("", 1).isEmpty());
    }
}
