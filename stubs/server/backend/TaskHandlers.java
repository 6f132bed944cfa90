package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the coin task paths of the app's server: the user's task list with each task's
 * status (1 to do, 2 done, 3 coins drawn), a one-time key for a task to do, marking it done with
 * that key, and drawing a done task's coins into the balance. Task 21 is the hour task: asking
 * its key claims it once its time has come, and the next one comes an hour later. Users are told
 * apart by the token they send; without one they share the guest's tasks. The tasks a user
 * completes (done, the hour task claimed, the day's check-in) are counted by day. Its state is
 * this server's one TaskHandlers object.
 */
public class TaskHandlers {
    public static final int HOUR_TASK_ID = 21;
    static final long HOUR = 3600_000L;
    /** Online time until the online red packet. */
    static final long ONLINE_PACKET_TIME = 300_000L;

    /** One task of a user. */
    public static class Task {
        public int taskId;
        public String type;
        public String title;
        public int coin;
        public int status = 1;
        public String jumpUrl;
        public String activity;
        public int target;
        public String config;
        transient String key;

        Task(int taskId, String type, String title, int coin, String jumpUrl, int target, String config) {
            this.taskId = taskId;
            this.type = type;
            this.title = title;
            this.coin = coin;
            this.jumpUrl = jumpUrl;
            this.target = target;
            this.config = config;
        }
    }

    /** One user's tasks, balance and timed rewards. */
    public static class User {
        public final Map<Integer, Task> tasks = new LinkedHashMap<>();
        public int balance;
        /** Time (ms) from which the hour task can be claimed. */
        public long hourTaskTime;
        /** Whether the hour task's reward is a withdraw coupon. */
        public boolean hourTaskCoupon;
        /** Time (ms) of the user's first list: the start of the online time. */
        final long onlineSince = System.currentTimeMillis();
        /** Tasks the user completed on each day. */
        public final Map<LocalDate, Integer> doneByDay = new HashMap<>();

        User() {
            add(new Task(1, "newbie", "新手任务", 100, "qkan://app/main", 0, null));
            add(new Task(2, "sign_in", "每日签到", 20, "qkan://app/main", 0, null));
            add(new Task(3, "video", "看视频领金币", 30, "qkan://app/main", 60, null));
            add(new Task(4, "share", "分享给好友", 50, "qkan://app/main", 0, null));
            add(new Task(5, "charge", "充电赚金币", 50, "qkan://app/main", 0, "20:10,50:20,80:30,100:50"));
            add(new Task(6, "timer_ext", "计时奖励", 40, "qkan://app/timer_ext_task", 30, null));
            add(new Task(HOUR_TASK_ID, "hour", "整点奖励", 60, "qkan://app/main", 0, null));
        }

        private void add(Task task) {
            tasks.put(task.taskId, task);
        }

        /** Counts a task completed today. */
        void completed() {
            doneByDay.merge(LocalDate.now(), 1, Integer::sum);
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();

    static void register(BackendServer server) {
        TaskHandlers tasks = server.state(TaskHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.coinAccountTaskListPath, tasks::list);
        server.handle(QkdHttpUrl.Encrypt.coinTaskKeyPath, tasks::key);
        server.handle(QkdHttpUrl.Encrypt.coinTaskSetDonePath, tasks::done);
        server.handle(QkdHttpUrl.Encrypt.coinTaskGetCoinPath, tasks::draw);
    }

    /** The user who sent the request, created on first sight. */
    public synchronized User user(String token) {
        String key = token == null ? "" : token;
        User user = users.get(key);
        if (user == null) {
            user = new User();
            users.put(key, user);
        }
        return user;
    }

    static String token(BackendServer.Request request) {
        return request.param("token") != null ? request.param("token") : request.header("token");
    }

    private synchronized Object list(BackendServer.Request request) {
        String token = token(request);
        User user = user(token);
        long now = System.currentTimeMillis();
        List<Task> list = new ArrayList<>();
        for (Task task : user.tasks.values()) {
            if (task.taskId != HOUR_TASK_ID) {
                list.add(task);
            }
        }
        Task hour = user.tasks.get(HOUR_TASK_ID);
        if (hour.status == 3 && now >= user.hourTaskTime) {
            hour.status = 1;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("login", token != null && !token.isEmpty());
        data.put("tasks", list);
        data.put("hourTask", timed(HOUR_TASK_ID, hour.coin, user.hourTaskCoupon, hour.status, user.hourTaskTime - now));
        data.put("onlineRedPacket", timed(0, 20, false, 1, user.onlineSince + ONLINE_PACKET_TIME - now));
        data.put("style", 1);
        data.put("mode", 1);
        data.put("coinRate", 10000);
        data.put("balance", user.balance);
        return data;
    }

    private static Map<String, Object> timed(int taskId, int coin, boolean coupon, int status, long leftMillis) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("taskId", taskId);
        data.put("coin", coin);
        data.put("coupon", coupon);
        data.put("status", status);
        data.put("leftTime", Math.max(0, (leftMillis + 999) / 1000));
        return data;
    }

    /** The task the request names; refused when the user has none such. */
    private Task task(User user, BackendServer.Request request) {
        Task task = null;
        try {
            task = user.tasks.get(Integer.parseInt(request.param("task_id")));
        } catch (NumberFormatException e) {
            // not a task id
        }
        if (task == null) {
            throw new BackendServer.Refusal(1001, "任务不存在");
        }
        return task;
    }

    /** A one-time key for a task to do; for the hour task the claim itself. */
    private synchronized Object key(BackendServer.Request request) {
        User user = user(token(request));
        Task task = task(user, request);
        if (task.status != 1) {
            throw new BackendServer.Refusal(1002, "任务不可进行");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (task.taskId == HOUR_TASK_ID) {
            long now = System.currentTimeMillis();
            if (now < user.hourTaskTime) {
                throw new BackendServer.Refusal(1005, "还没到领取时间");
            }
            user.balance += task.coin;
            task.status = 3;
            user.completed();
            user.hourTaskTime = now + HOUR;
            data.put("coinAdd", task.coin);
        }
        task.key = UUID.randomUUID().toString();
        data.put("key", task.key);
        return data;
    }

    /** Marks a task done when the key is the one handed out for it, unused. */
    private synchronized Object done(BackendServer.Request request) {
        User user = user(token(request));
        Task task = task(user, request);
        String key = request.param("key");
        if (task.status != 1 || task.key == null || !task.key.equals(key)) {
            throw new BackendServer.Refusal(1003, "任务校验失败");
        }
        task.key = null;
        task.status = 2;
        user.completed();
        return coinAdd(task.coin, user.balance);
    }

    /** Adds a done task's coins to the balance. */
    private synchronized Object draw(BackendServer.Request request) {
        User user = user(token(request));
        Task task = task(user, request);
        if (task.status != 2) {
            throw new BackendServer.Refusal(1004, task.status == 3 ? "金币已领取" : "任务未完成");
        }
        task.status = 3;
        user.balance += task.coin;
        return coinAdd(task.coin, user.balance);
    }

    private static Map<String, Object> coinAdd(int coin, int balance) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coinAdd", coin);
        data.put("balance", balance);
        return data;
    }
}
