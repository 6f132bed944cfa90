/*
 * Tests the share component's API: handing app ids to the share SDK, the channel lists for each
 * combination of flags, and parsing a panel's channel string. It also checks that scenes, guest
 * info and the WeChat panel flag are kept in the default shared preferences. Channels are compared
 * as plain integers. The helpers at the end turn JSON into scene objects and read stored
 * preference strings.
 */
package com.selvirel.video.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvarel.qu.open.share.QShareApi;
import com.norvarel.qu.open.share.ShareAppidConfig;
import com.selvirel.ThirdKeyUtil;
import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.sdk.share.model.ShareGuestInfoBody;
import com.selvirel.sdk.share.model.ShareSceneBody;
import com.selvirel.video.api.share.IKProgressHUD;
import com.selvirel.video.api.share.IShareApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareCompTest {
    private final IShareApi api = ComponentManager.getInstance().getApi(IShareApi.class);

    @Test
    public void initHandsTheAppIdsToQShareApi() {
        api.init();
        ShareAppidConfig config = QShareApi.getConfig();
        // assertSame requires the exact String instances from ThirdKeyUtil to be passed on, not
        // equal copies.
        assertSame(ThirdKeyUtil.getQqAppId(), config.getQqAppid());
        assertSame(ThirdKeyUtil.getWxAppId(), config.getWxAppid());
        assertEquals("", config.getSinaAppid());
    }

    @Test
    public void channelListsFollowWhatIsSupported() {
        // With true, getShareChannels gives only 1 and 2; with false it gives 1 through 6.
        assertEquals(Arrays.asList(1, 2), api.getShareChannels(true));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), api.getShareChannels(false));
        // Both flags true drops 6, the first flag alone drops 2, and with the first flag false the
        // list falls to 3 through 6.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), api.getSupportedShareChannels(true, true));
        assertEquals(Arrays.asList(1, 3, 4, 5, 6), api.getSupportedShareChannels(true, false));
        assertEquals(Arrays.asList(3, 4, 5, 6), api.getSupportedShareChannels(false, true));
        // Extra channels never include 1 or 2 in these cases, and both flags true also drops 6.
        assertEquals(Arrays.asList(3, 4, 5), api.getExtraShareChannels(true, true));
        assertEquals(Arrays.asList(3, 4, 5, 6), api.getExtraShareChannels(false, false));
    }

    @Test
    public void panelConfigStringGivesKnownChannelsOnceInOrder() {
        // Non-numbers and empty items are skipped, the unknown 9 is dropped, and the repeated 1 is
        // kept only at its first place.
        assertEquals(Arrays.asList(5, 1, 3), api.getPanelShareChannels(" 5,1,x,,9,3,1"));
        assertTrue(api.getPanelShareChannels("").isEmpty());
        assertTrue(api.getPanelShareChannels(null).isEmpty());
    }

    @Test
    public void shareScenesAreKeptAndSetTheShareSwitch() {
        // With no scenes stored, sharing starts out enabled.
        assertTrue(api.isShareEnabled());
        api.updateShareEnable();
        assertTrue(api.isShareEnabled());

        // Neither panel names a known channel, so updateShareEnable turns sharing off.
        api.setShareScenes(scenes("[{\"share_panel\":\"\"},{\"share_panel\":\"7,x\"}]"));
        api.updateShareEnable();
        assertFalse(api.isShareEnabled());

        List<ShareSceneBody> kept = scenes("[{\"share_panel\":\"9\"},{\"share_panel\":\"2,1\"}]");
        api.setShareScenes(kept);
        // Scenes are stored as JSON under shareConfig and read back in their original order.
        assertEquals("2,1", scenes(preference(BaseSPKey.shareConfig)).get(1).getSharePanel());
        api.updateShareEnable();
        // One scene with known channels is enough to turn sharing back on.
        assertTrue(api.isShareEnabled());
    }

    @Test
    public void shareGuestInfoIsKept() {
        api.setShareGuestInfo(new ShareGuestInfoBody(), Arrays.asList("wx", "qq"));
        // An empty body is stored as "{}", and the platform list as a JSON array.
        assertEquals("{}", preference(BaseSPKey.configShareGuest));
        assertEquals("[\"wx\",\"qq\"]", preference(BaseSPKey.configSharePlatfrom));
        // A null body with an empty list still overwrites the stored platforms with "[]".
        api.setShareGuestInfo(null, Collections.<String>emptyList());
        assertEquals("[]", preference(BaseSPKey.configSharePlatfrom));
    }

    @Test
    public void weChatSharePanelIsConfiguredOnlyByOne() {
        assertFalse(api.isWeChatSharePanelConfigured());
        // Only the value 1 marks the panel as configured; setting 2 clears it.
        api.setWeChatSharePanelConfig(1);
        assertTrue(api.isWeChatSharePanelConfigured());
        api.setWeChatSharePanelConfig(2);
        assertFalse(api.isWeChatSharePanelConfigured());
    }

    @Test
    public void progressHudShowsAndDismissesADialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IKProgressHUD hud = api.createProgressHUD(activity);
        // No dialog exists before show. show returns the same HUD, so calls can be chained.
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(hud, hud.show());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        hud.dismiss();
        assertFalse(dialog.isShowing());
        assertFalse(hud.isShowing());
    }

    private static List<ShareSceneBody> scenes(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ShareSceneBody>>() {
        }.getType());
    }

    private static String preference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null);
    }
}
