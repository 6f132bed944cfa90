/*
 * Tests AbTestManager by feeding it configs parsed from JSON and reading them back through its
 * getters. Between steps the singleton is dropped by reflection, so the next getInstance reloads
 * from what was saved, as a new launch would. The cases cover saving and reloading, how raw flags
 * map to getters, blacklist lookups, parsing of the comma-separated clean-config strings, the
 * module-sort fallback and coin scaling.
 */
package com.selvirel.sdk.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.selvirel.cache.SimpleCache;
import com.selvirel.cache.util.JsonUtil;
import com.selvirel.sdk.config.model.AbTestConfig;
import com.selvirel.util.ContextUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AbTestManagerTest {

    /**
     * Parses the JSON, hands it to the current singleton and returns that same singleton so
     * getters can be chained.
     */
    private static AbTestManager set(String json) {
        AbTestManager.getInstance().setAbTestConfig(JsonUtil.fromJson(json, AbTestConfig.class));
        return AbTestManager.getInstance();
    }

    /** Drops the singleton so the next getInstance() loads the config anew, as a new launch does. */
    private static void dropManager() throws Exception {
        Field field = AbTestManager.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs both before and after each test, so no test starts with, or leaves behind, a manager
     * built by another test.
     */
    @Before
    @After
    public void freshManager() throws Exception {
        dropManager();
    }

    @Test
    public void configIsKeptAndComesBackFromCacheOnNextStart() throws Exception {
        // With nothing cached the built-in default is loaded: coin tasks off.
        assertFalse(AbTestManager.getInstance().isCoinTaskAvailable());
        set("{\"support_coin_task\":1,\"lk_config\":7,\"ad_preload_cpc_once\":true,"
                + "\"is_report_optimize\":1,\"task_tab_position\":2,\"ab_test_values\":{\"5\":3}}");
        // Besides the main config, three values are copied into the cold_start_cache preferences:
        // lk_config 7, ad_preload_cpc_once true, and is_report_optimize 1, which reads back as
        // true.
        SharedPreferences prefs = ContextUtil.getContext()
                .getSharedPreferences("cold_start_cache", Context.MODE_PRIVATE);
        assertEquals(7, prefs.getInt(BaseSPKey.coldStartLkConfig, 0));
        assertTrue(prefs.getBoolean(BaseSPKey.coldStartPreloadCpcOnce, false));
        assertTrue(prefs.getBoolean(BaseSPKey.coldStartReportOptimize, false));

        // The new manager has only the cache to read from, so the checks that follow prove the
        // config was persisted.
        dropManager();
        AbTestManager manager = AbTestManager.getInstance();
        assertTrue(manager.isCoinTaskAvailable());
        assertEquals(7, manager.getLkConfig());
        assertEquals(2, manager.getTaskTabPosition());
        assertEquals(3, manager.getAbTestValue(5));
        // Key 6 is not in ab_test_values, so it reads as 0.
        assertEquals(0, manager.getAbTestValue(6));
        // A null config is ignored and the kept one stays.
        manager.setAbTestConfig(null);
        assertTrue(manager.isCoinTaskAvailable());
    }

    @Test
    public void flagsReadAsTheGettersSay() {
        // ad_enable 2 reads as off and cpc_out_forbidden 1 as not allowed. A multiple of 0 reads
        // as 1, and emoji stays off while the new comment style is 0, even though its own flag is
        // 1.
        AbTestManager manager = set("{\"ad_enable\":2,\"cpc_out_forbidden\":1,\"coin_show_multiple\":0,"
                + "\"is_comment_emoji_enable\":1,\"is_comment_new_style_enable\":0}");
        assertFalse(manager.isAdEnable());
        assertFalse(manager.isCpcOutAllowed());
        assertEquals(1, manager.getCoinShowMultiple());
        assertFalse(manager.isCommentEmojiEnabled());

        manager = set("{\"ad_enable\":1,\"cpc_out_forbidden\":0,\"coin_show_multiple\":3,"
                + "\"is_comment_emoji_enable\":1,\"is_comment_new_style_enable\":1}");
        assertTrue(manager.isAdEnable());
        assertTrue(manager.isCpcOutAllowed());
        assertEquals(3, manager.getCoinShowMultiple());
        // With the new style at 1 as well, the same emoji flag now reads on.
        assertTrue(manager.isCommentEmojiEnabled());
    }

    @Test
    public void reportBlacklistIsSearchableWhenSetAndWhenLoadedUnsorted() throws Exception {
        // The list is given unsorted, yet members 5 and 17 are found and 6 is not.
        AbTestManager manager = set("{\"report_black_list\":[30,5,17,2]}");
        assertTrue(manager.isReportBlacklisted(5));
        assertTrue(manager.isReportBlacklisted(17));
        assertFalse(manager.isReportBlacklisted(6));

        // An unsorted list straight from the cache is sorted on load.
        AbTestConfig unsorted = JsonUtil.fromJson("{\"report_black_list\":[40,9,23,1,11]}", AbTestConfig.class);
        // Bypasses setAbTestConfig by writing into the cache under the manager's key, so the
        // reload below is the only path the list goes through.
        SimpleCache.get(ContextUtil.getContext()).put("key_config_ab_test_config", unsorted);
        dropManager();
        manager = AbTestManager.getInstance();
        for (int cmd : new int[]{40, 9, 23, 1, 11}) {
            assertTrue(manager.isReportBlacklisted(cmd));
        }
        assertFalse(manager.isReportBlacklisted(10));
    }

    @Test
    public void cleanConfigStringsParseSkippingBadEntries() {
        // An empty config gives the defaults: no home junk types, 10 for the big-junk size and 1
        // for back-dialog shows.
        AbTestManager manager = set("{}");
        assertNull(manager.getHomeJunkDetailTypes());
        assertEquals(10, manager.getBigJunkImageMb2());
        assertEquals(1, manager.getBackDialogShowTimes());

        manager = set("{\"clean_config\":{\"home_junk_detail\":\"1,2,7,x,3\",\"clean_home_tools\":\"4,a,-1,4\","
                + "\"clean_success_other_tools\":\"1:3-7,2,x:1,3:5\",\"clean_success_top_tool\":\"1-4,2,3-6-9\"}}");
        // From 1,2,7,x,3 the result is 1, 7, 3: both x and 2 are dropped.
        assertEquals(Arrays.asList(1, 7, 3), manager.getHomeJunkDetailTypes());
        // Negative numbers and repeats are kept; only the non-number a is dropped.
        assertEquals(Arrays.asList(4, -1, 4), manager.getCleanHomeToolTypes());
        SparseArray<Integer[]> other = manager.getCleanSuccessOtherToolsMap();
        // Entries take the form key:values, with values split on dashes. The entry 2 has no colon
        // and x:1 has no numeric key, so only keys 1 and 3 remain.
        assertEquals(2, other.size());
        assertArrayEquals(new Integer[]{3, 7}, other.get(1));
        assertArrayEquals(new Integer[]{5}, other.get(3));
        // Entries take the form key-value. The entry 2 lacks a value and is skipped, and 3-6-9
        // keeps its second part, 6.
        SparseIntArray top = manager.getCleanSuccessTopToolMap();
        assertEquals(2, top.size());
        assertEquals(4, top.get(1));
        assertEquals(6, top.get(3));
    }

    @Test
    public void taskCenterModuleSortFallsBackUnlessFiveNumbers() {
        int[] fallback = {1, 2, 3, 4, 5};
        // Any list that is not exactly five numbers gives the fallback: too few entries, or one
        // non-number among five.
        assertArrayEquals(fallback, set("{}").getTaskCenterModuleSort());
        assertArrayEquals(fallback, set("{\"task_center_module_sort\":\"5,4,3,2\"}").getTaskCenterModuleSort());
        assertArrayEquals(fallback, set("{\"task_center_module_sort\":\"5,4,x,2,1\"}").getTaskCenterModuleSort());
        assertArrayEquals(new int[]{5, 4, 3, 2, 1},
                set("{\"task_center_module_sort\":\"5,4,3,2,1\"}").getTaskCenterModuleSort());
    }

    @Test
    public void adApkInstallCoinIsScaledByTheMultiple() {
        AbTestManager manager = set("{\"coin_show_multiple\":3,\"ad_apk_install\":{\"enable\":1,\"coin\":10}}");
        // The coin 10 is multiplied by 3, and the stored config now holds 30 as well, so the
        // scaling changes the config itself.
        assertEquals(30, manager.getAdApkInstallCoin());
        assertEquals(30, manager.getAbTestConfig().getAdApkInstall().getCoin());
        assertTrue(manager.isAdApkInstallEnabled());
        // A negative multiple of -2 leaves the coin unscaled at 10.
        assertEquals(10, set("{\"coin_show_multiple\":-2,\"ad_apk_install\":{\"coin\":10}}").getAdApkInstallCoin());
    }
}
