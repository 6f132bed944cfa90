package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the red rain path of the app's server. Rains follow a schedule on the server's
 * clock: one starts at the anchor time and then every period, and each lasts the duration. The
 * reply says whether the entry shows, whether a rain is still ahead (then the seconds until it
 * starts), the entry's cover and the page it opens. Its state is this server's one
 * RedRainHandlers object.
 */
public class RedRainHandlers {

    /** Whether the red rain entry shows at all. */
    public volatile boolean enabled = true;
    /** A rain start on the server's clock, in milliseconds since the epoch. */
    public volatile long anchorMillis;
    /** Seconds from one rain start to the next. */
    public volatile long periodSeconds = 3600;
    /** Seconds a rain lasts. */
    public volatile long durationSeconds = 300;
    public volatile String coverUrl = "";
    public volatile String jumpUrl = "";

    static void register(BackendServer server) {
        RedRainHandlers rain = server.state(RedRainHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.wifiRpRainIndexPath, request -> rain.index());
    }

    private Map<String, Object> index() {
        long period = periodSeconds * 1000;
        long sinceStart = Math.floorMod(System.currentTimeMillis() - anchorMillis, period);
        boolean raining = sinceStart < durationSeconds * 1000;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showRain", enabled);
        data.put("countDown", !raining);
        data.put("lastTime", raining ? 0 : (period - sinceStart + 999) / 1000);
        data.put("coverUrl", coverUrl);
        data.put("jumpUrl", jumpUrl);
        return data;
    }
}
