/*
 * Saves an AppApmConfig parsed from JSON, reruns init and reads the three private static switches
 * by reflection. The result is a string of three digits, apm then network then page, where 1 means
 * on.
 */
package com.selvirel.sdk.config.model;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.selvirel.cache.util.JsonUtil;
import com.selvirel.util.ContextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppApmConfigTest {

    private static String flags() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String name : new String[]{"sIsApmEnable", "sIsNetWorkComsumeEnable", "sIsPageComsumeEnable"}) {
            Field field = AppApmConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            sb.append(field.getBoolean(null) ? '1' : '0');
        }
        return sb.toString();
    }

    private static void saveThenInit(String json) {
        JsonUtil.fromJson(json, AppApmConfig.class).save();
        AppApmConfig.init(ContextUtil.getContext());
    }

    @Test
    public void saveThenInitRoundTripsTheSwitches() throws Exception {
        // Nothing saved yet: all on.
        AppApmConfig.init(ContextUtil.getContext());
        assertEquals("111", flags());

        // 1 forces on, 2 forces off, 0 follows the strategy (here the OS version matches).
        String os = Build.VERSION.RELEASE;
        // So apm is forced on, network is forced off and page is on through the matching OS
        // version, giving 101.
        saveThenInit("{\"apm_switch\":1,\"network_comsume_switch\":2,\"page_comsume_switch\":0,"
                + "\"apm_selected_strategy\":[\"os_version\"],\"apm_selected_os_version\":[\"" + os + "\"]}");
        assertEquals("101", flags());

        // Every listed strategy must match; an unconfigured switch (-1) is off.
        saveThenInit("{\"apm_switch\":0,\"page_comsume_switch\":0,"
                + "\"apm_selected_strategy\":[\"os_version\",\"dtu\"],\"apm_selected_os_version\":[\"" + os + "\"]}");
        // dtu has no listed values here, so the pair fails; apm and page are off along with the
        // unset network.
        assertEquals("000", flags());

        // No strategy listed: any one matching dimension is enough.
        saveThenInit("{\"apm_switch\":0,\"apm_selected_os_version\":[\"" + os + "\"]}");
        // Only apm is set, so page and network are unset and off, giving 100.
        assertEquals("100", flags());
    }
}
