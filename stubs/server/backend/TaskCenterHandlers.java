package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the task center page's paths of the app's server: the daily check-in and the red
 * rain entry. Its state is this server's one TaskCenterHandlers object.
 * <p>
 * Check-in: once a day per user (told apart by the token they send, as the task paths do); a day
 * after the last one continues the week, any other day starts it again. The day's coins go to the
 * user's balance kept by TaskHandlers, and the user's sign-in task reads as done.
 * <p>
 * Red rain: rains follow a schedule on the server's clock; one starts at the anchor time and then
 * every period, and each lasts the duration. The reply says whether the entry shows, whether a
 * rain is still ahead (then the seconds until it starts), the entry's cover and the page it opens.
 */
public class TaskCenterHandlers {

    /** Coins of the days of a check-in week. */
    public static final int[] CHECKIN_COINS = {10, 20, 30, 40, 50, 60, 100};

    /** One user's check-in: the last day checked in and the days in a row up to it. */
    public static class Checkin {
        public LocalDate lastDay;
        public int continuation;
    }

    public final Map<String, Checkin> checkins = new LinkedHashMap<>();

    /** Whether the red rain entry shows at all. */
    public volatile boolean rainEnabled = true;
    /** A rain start on the server's clock, in milliseconds since the epoch. */
    public volatile long rainAnchorMillis;
    /** Seconds from one rain start to the next. */
    public volatile long rainPeriodSeconds = 3600;
    /** Seconds a rain lasts. */
    public volatile long rainDurationSeconds = 300;
    public volatile String rainCoverUrl = "";
    /** The page a tap on the entry opens while it rains. */
    public volatile String rainJumpUrl = "qkan://app/withdraw_laotie";

    private TaskHandlers tasks;

    static void register(BackendServer server) {
        TaskCenterHandlers center = server.state(TaskCenterHandlers.class);
        center.tasks = server.state(TaskHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.coinCheckinDoPath, center::checkin);
        server.handle(QkdHttpUrl.Encrypt.wifiRpRainIndexPath, request -> center.redRain());
    }

    private synchronized Object checkin(BackendServer.Request request) {
        String token = TaskHandlers.token(request);
        String key = token == null ? "" : token;
        Checkin checkin = checkins.computeIfAbsent(key, k -> new Checkin());
        LocalDate today = LocalDate.now();
        int coinAdd = 0;
        if (!today.equals(checkin.lastDay)) {
            boolean continued = today.minusDays(1).equals(checkin.lastDay)
                    && checkin.continuation < CHECKIN_COINS.length;
            checkin.continuation = continued ? checkin.continuation + 1 : 1;
            checkin.lastDay = today;
            coinAdd = CHECKIN_COINS[checkin.continuation - 1];
            synchronized (tasks) {
                TaskHandlers.User user = tasks.user(key);
                user.balance += coinAdd;
                user.completed();
                for (TaskHandlers.Task task : user.tasks.values()) {
                    if ("sign_in".equals(task.type)) {
                        task.status = 3;
                    }
                }
            }
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < CHECKIN_COINS.length; i++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("day", i + 1);
            day.put("coin", CHECKIN_COINS[i]);
            day.put("checked", i < checkin.continuation);
            days.add(day);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("continuation", checkin.continuation);
        data.put("coinAdd", coinAdd);
        data.put("days", days);
        return data;
    }

    private Map<String, Object> redRain() {
        long period = rainPeriodSeconds * 1000;
        long sinceStart = Math.floorMod(System.currentTimeMillis() - rainAnchorMillis, period);
        boolean raining = sinceStart < rainDurationSeconds * 1000;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showRain", rainEnabled);
        data.put("countDown", !raining);
        data.put("lastTime", raining ? 0 : (period - sinceStart + 999) / 1000);
        data.put("coverUrl", rainCoverUrl);
        data.put("jumpUrl", rainJumpUrl);
        return data;
    }
}
