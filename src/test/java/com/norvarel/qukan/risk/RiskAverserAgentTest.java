/*
 * Checks that the Android ID, once read, is kept beyond memory. After the in-memory cache is
 * cleared and the system setting is changed, the lookup still returns the first value.
 */
package com.norvarel.qukan.risk;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RiskAverserAgentTest {

    @Test
    public void androidIdIsAnsweredFromPreferencesAfterTheMemoryCacheIsLost() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "first-id");
        assertEquals("first-id", RiskAverserAgent.getString_Secure(resolver, "android_id"));

        // Reflection reaches the private static androidId reference in RiskAverserUtils; setting
        // it to null forces the next read past the memory cache.
        Field field = RiskAverserUtils.class.getDeclaredField("androidId");
        field.setAccessible(true);
        ((AtomicReference<?>) field.get(null)).set(null);
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "second-id");

        assertEquals("first-id", RiskAverserAgent.getString_Secure(resolver, "android_id"));
    }
}
