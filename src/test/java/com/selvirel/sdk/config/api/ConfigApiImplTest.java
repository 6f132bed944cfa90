/*
 * Runs ConfigApiImpl against the local backend from BackendRule. Results come back as ConfigEvents
 * on the default EventBus, where the Listener collects them. Each test finds the event for its own
 * call by requestId, pumping the main looper until that event shows up. The cases cover a found
 * key and a refused one, a stopped server, a handler that throws, cold-start parsing and the plain
 * callback GET.
 */
package com.selvirel.sdk.config.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import backend.BackendRule;
import backend.ConfigHandlers;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.BaseApi;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.config.ConfigEvent;
import com.selvirel.sdk.config.model.CheckDomainModel;
import com.selvirel.sdk.config.model.ColdStartResponse;
import com.selvirel.sdk.network.EMRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

@RunWith(RobolectricTestRunner.class)
public class ConfigApiImplTest {

    @Rule
    public BackendRule backend = new BackendRule();

    public static class Listener {
        /**
         * A synchronized list, since events may be added on another thread while the test thread
         * searches.
         */
        final List<ConfigEvent> events = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void onEvent(ConfigEvent event) {
            events.add(event);
        }
    }

    private final Listener listener = new Listener();

    private IConfigApi api;

    @Before
    public void setUp() {
        // Registered before any request is sent so no event is missed, and unregistered in
        // tearDown so the shared bus drops it.
        EventBus.getDefault().register(listener);
        api = ApiFactory.getInstance().create(ConfigApiImpl.class);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    private ConfigEvent eventOf(EMRequest request) {
        BackendRule.await(() -> find(request) != null);
        return find(request);
    }

    private ConfigEvent find(EMRequest request) {
        // Iterating a synchronized list needs its lock held, or an add during the loop can break
        // the iteration.
        synchronized (listener.events) {
            for (ConfigEvent event : listener.events) {
                if (event.requestId == request.requestId) {
                    return event;
                }
            }
        }
        return null;
    }

    @Test
    public void fetchConfigPostsTheServerValueOrItsRefusal() {
        backend.server().state(ConfigHandlers.class).values.put("feed_only_wechat", "1");
        assertSame(api, QkdApi.getInstance().getApi(ConfigApiImpl.class));

        EMRequest found = api.fetchConfig("feed_only_wechat");
        // An empty key comes back as code 1 with the message key is required, still as a type 4
        // event.
        EMRequest refused = api.fetchConfig("");

        ConfigEvent event = eventOf(found);
        assertEquals(4, event.type);
        assertEquals(0, event.code);
        assertEquals("1", ((Response<?>) event.data).getData());
        ConfigEvent refusal = eventOf(refused);
        assertEquals(4, refusal.type);
        assertEquals(1, refusal.code);
        assertEquals("key is required", refusal.msg);
    }

    @Test
    public void withTheServerDownFailureEventsArePosted() {
        // The server is stopped before the calls, so both fail. The config event keeps type 4 with
        // no data, and the domain event is type 15 and carries the same model back as extra.
        backend.server().stop();
        CheckDomainModel model = new CheckDomainModel();

        EMRequest config = api.fetchConfig("feed_only_wechat");
        EMRequest domain = api.fetchDomainConfig(model, "1");

        ConfigEvent event = eventOf(config);
        assertEquals(4, event.type);
        assertEquals(BaseApi.CODE_FAILURE, event.code);
        assertNull(event.data);
        ConfigEvent domainEvent = eventOf(domain);
        assertEquals(15, domainEvent.type);
        assertNull(domainEvent.data);
        assertSame(model, domainEvent.extra);
    }

    @Test
    public void aReplyWithNoBodyIsPostedAsAFailure() {
        // Any request to the config path makes the handler throw, and the result must arrive as a
        // failure with no data.
        backend.server().handle(QkdHttpUrl.Encrypt.configBasePath, request -> {
            throw new IllegalStateException("broken");
        });

        ConfigEvent event = eventOf(api.fetchConfig("feed_only_wechat"));

        assertEquals(BaseApi.CODE_FAILURE, event.code);
        assertNull(event.data);
    }

    @Test
    public void coldStartConfigIsParsedWithItsRawJson() {
        ConfigHandlers config = backend.server().state(ConfigHandlers.class);
        // The handler puts lk 2 into the cold-start config. Read back from the untyped map it is
        // the Double 2.0, while the raw JSON in extra still shows 2.
        config.values.put("lk", 2);

        EMRequest request = api.fetchColdStartConfig("44000", "op", "kb", "main", "atta");

        ConfigEvent event = eventOf(request);
        assertEquals(5, event.type);
        Map<?, ?> data = (Map<?, ?>) ((ColdStartResponse) event.data).getData();
        assertEquals(2.0, ((Map<?, ?>) data.get("config")).get("lk"));
        assertTrue(((String) event.extra).contains("\"lk\":2"));
        // The backend records each cold-start request; the fourth argument is sent as pageName.
        assertEquals("main", config.coldStarts.get(0).get("pageName"));
    }

    @Test
    public void getWithCallbackReachesItsCallbackWithTheServerAnswer() {
        final String[] answer = new String[1];
        api.getWithCallback(backend.server().getBaseUrl() + "collect/ping",
                Collections.singletonMap("a", "1"), Collections.singletonMap("b", (Object) 2),
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        answer[0] = response.body();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        answer[0] = String.valueOf(t);
                    }
                });

        // Retrofit delivers the callback on the main looper, so the looper must be pumped until
        // the answer is in.
        BackendRule.await(() -> answer[0] != null);
        // The backend echoes the method, path and query; the Object value 2 is sent as the string
        // 2.
        assertEquals("{\"code\":0,\"message\":\"\",\"data\":{\"method\":\"GET\",\"path\":\"/collect/ping\","
                + "\"params\":{\"a\":\"1\",\"b\":\"2\"}}}", answer[0]);
    }
}
