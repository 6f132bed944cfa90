/*
 * Drives the account component through its public API against the fake server of BackendRule. A
 * request returns an EMRequest, and its requestId ties it to the AccountEvent posted later on the
 * EventBus. The test subscribes itself in setUp, keeps every event, and eventOf waits for the
 * event with the matching id. Server state such as SMS codes, tokens and members is seeded or read
 * through AccountHandlers. Page launches are checked against Robolectric's record of started
 * intents.
 */
package com.selvirel.video.comp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import backend.AccountHandlers;
import backend.BackendRule;

import com.norvarel.framework.router.Router;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.account.AccountEvent;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.video.comp.account.page.BindAccountActivity;
import com.selvirel.video.comp.account.page.LoginActivity;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountCompTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Events may be posted from another thread, so the list is synchronized. find also locks it
     * while iterating, because a synchronized list does not lock iteration by itself.
     */
    private final List<AccountEvent> events = Collections.synchronizedList(new ArrayList<>());

    private IAccountApi api;

    @Subscribe
    public void onEvent(AccountEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Registration comes before any request so that no early event is missed. tearDown
        // unregisters so a finished test's instance gets no more events.
        EventBus.getDefault().register(this);
        api = ComponentManager.getInstance().getApi(IAccountApi.class);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private AccountEvent eventOf(EMRequest request) {
        // Polls until a matching event exists, then looks it up again to return it.
        BackendRule.await(() -> find(request) != null);
        return find(request);
    }

    private AccountEvent find(EMRequest request) {
        synchronized (events) {
            for (AccountEvent event : events) {
                if (event.requestId == request.requestId) {
                    return event;
                }
            }
        }
        return null;
    }

    @Test
    public void loginWithTheServersCodeStartsTheSessionAndLogoutEndsIt() {
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        // Seeds the server with the code it will accept for this phone number, stamped with the
        // current time.
        account.sms.put("13800001234", new AccountHandlers.Sms("246810", System.currentTimeMillis()));
        assertFalse(api.isLogin());

        // A code other than the seeded one comes back as event code 3 and leaves the user logged
        // out.
        AccountEvent wrong = eventOf(api.requestLogin("1", "135790", "113"));
        assertEquals(3, wrong.code);
        assertFalse(api.isLogin());

        AccountEvent right = eventOf(api.requestLogin("1", "246810", "113"));
        assertEquals(0, right.code);
        assertTrue(api.isLogin() && api.checkLogin() && api.isNewUser() && api.isBindTel());
        // The server has issued exactly one token, and the client must hold that same token.
        assertEquals(account.tokens.keySet().iterator().next(), api.getUserToken());
        // The default nickname is built from the last four digits of 13800001234.
        assertEquals("用户1234", api.getNickname());
        assertEquals(1, api.getLoginType());

        api.logout();
        assertFalse(api.isLogin());
        assertNull(api.getUserModel());
        // After logout the nickname reads as an empty string, not null.
        assertEquals("", api.getNickname());
    }

    @Test
    public void refreshUserInfoFetchesTheMemberAgain() {
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        account.sms.put("13800001234", new AccountHandlers.Sms("246810", System.currentTimeMillis()));
        eventOf(api.requestLogin("1", "246810", "113"));
        assertFalse(api.isBindWechat());

        // Changes the stored member on the server side only, so the client sees the WeChat binding
        // only after refreshUserInfo.
        account.members.get(0).wxOpenId = "openid-1";
        api.refreshUserInfo();

        // The refresh finishes asynchronously, so the test waits for it instead of asserting at
        // once.
        BackendRule.await(api::isBindWechat);
        assertTrue(api.isLogin());
    }

    @Test
    public void launchCountAndFirstLaunchFollowIncreaseLaunchCount() {
        assertEquals(0, api.getLaunchCount());
        api.increaseLaunchCount();
        // After exactly one increase the app counts as a first launch; after the second it no
        // longer does.
        assertTrue(api.isFirstLaunch());
        api.increaseLaunchCount();
        assertEquals(2, api.getLaunchCount());
        assertFalse(api.isFirstLaunch());
        api.saveTimeStamp(1700000000);
        assertEquals(1700000000L, api.getLastTime());
        // Clearing app data resets the launch count to 0.
        api.clearAppData();
        assertEquals(0, api.getLaunchCount());
    }

    @Test
    public void openLoginStartsTheLoginPageInANewTaskWithTheExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "113");
        bundle.putString("extra_login_dialog_fragment_title", "登录领红包");

        // No activity is passed, so the page is started from the application. Android then needs
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        api.openLogin(bundle);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("113", intent.getStringExtra("from"));
        // The title extra from the bundle reaches the login page's title view.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("登录领红包", ((TextView) page.findViewById(R.id.account_title)).getText().toString());
    }

    @Test
    public void routerStartsForResultFromAnActivityOrAFragment() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        api.openLogin(null, 7, activity);
        // Started from an activity, the request code arrives unchanged.
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        api.openBindTelByMember(new Bundle(), 9, fragment);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A support fragment starts for result through its activity, with the fragment's index
        // packed above the low 16 bits. Only the low 16 bits hold the 9.
        assertEquals(9, started.requestCode & 0xffff);
        Intent intent = started.intent;
        assertEquals(BindAccountActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
        assertEquals(page.getString(R.string.account_bind_tel_title),
                ((TextView) page.findViewById(R.id.account_title)).getText().toString());

        // A URL with no route starts nothing, and go reports false.
        assertFalse(Router.build("qkan://app/unknown").go(activity));
    }
}
