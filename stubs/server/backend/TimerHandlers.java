package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The reading timer's paths of the backend stand-in: the timer task list (round length and coins
 * per gold type, with the user's rounds of the day and their limit) and a finished round's
 * reward, which adds the task's coins to the user's balance kept by TaskHandlers while the day's
 * rounds are under the limit. Users are told apart by their token; a user's count starts again on
 * a new day.
 */
public class TimerHandlers {

    /**
     * Refusal codes: the gold type has no task, the round is shorter than the task's, the day's
     * rounds are done.
     */
    public static final int CODE_NO_TASK = 1;
    public static final int CODE_ROUND_SHORT = 2;
    public static final int CODE_DAY_DONE = 3;

    static void register(BackendServer server) {
        TimerHandlers timer = server.state(TimerHandlers.class);
        timer.users = server.state(TaskHandlers.class);
        server.handle("/coin/timer/taskList", timer::taskList);
        server.handle(QkdHttpUrl.Encrypt.coinTimerEndActPath, timer::reward);
    }

    private static class Task {
        String gold_type;
        int seconds;
        int coin;

        Task(String goldType, int seconds, int coin) {
            this.gold_type = goldType;
            this.seconds = seconds;
            this.coin = coin;
        }
    }

    private static class TaskList {
        List<Task> tasks;
        int limit;
        int today_rounds;
        int today_coins;
        String day;
    }

    private static class Reward {
        int coin;
        int balance;
        int today_rounds;
        int today_coins;
    }

    /** One user's rounds and coins of the day. */
    private static class Day {
        LocalDate day = LocalDate.now();
        int rounds;
        int coins;
    }

    private final Map<String, Task> tasks = new LinkedHashMap<>();
    /**
     * Rounds rewarded a day.
     */
    public int limit = 20;
    /** Each user's day, by token. */
    private final Map<String, Day> days = new HashMap<>();
    /** The users' balances. */
    private TaskHandlers users;

    TimerHandlers() {
        setTask("", 30, 10);
        setTask("gold", 30, 30);
    }

    /**
     * Sets the round length and coins of the task of a gold type ("" for the plain one).
     */
    public synchronized void setTask(String goldType, int seconds, int coin) {
        tasks.put(goldType, new Task(goldType, seconds, coin));
    }

    /** The day of the user who sent the request, started again on a new day. */
    private Day day(BackendServer.Request request) {
        String token = TaskHandlers.token(request);
        Day day = days.get(token == null ? "" : token);
        if (day == null || !LocalDate.now().equals(day.day)) {
            day = new Day();
            days.put(token == null ? "" : token, day);
        }
        return day;
    }

    synchronized Object taskList(BackendServer.Request request) {
        Day day = day(request);
        TaskList list = new TaskList();
        list.tasks = new ArrayList<>(tasks.values());
        list.limit = limit;
        list.today_rounds = day.rounds;
        list.today_coins = day.coins;
        list.day = day.day.toString();
        return list;
    }

    /**
     * gold_type, seconds: the round's coins, added to the user's balance, unless the type has no
     * task, the seconds fall short of the task's round or the day's rounds are done.
     */
    synchronized Object reward(BackendServer.Request request) {
        Day day = day(request);
        String goldType = request.param("gold_type") == null ? "" : request.param("gold_type");
        Task task = tasks.get(goldType);
        if (task == null) {
            throw new BackendServer.Refusal(CODE_NO_TASK, "No timer task of type " + goldType);
        }
        String seconds = request.param("seconds");
        if (seconds == null || Integer.parseInt(seconds) < task.seconds) {
            throw new BackendServer.Refusal(CODE_ROUND_SHORT, "The round is not finished");
        }
        if (day.rounds >= limit) {
            throw new BackendServer.Refusal(CODE_DAY_DONE, "Today's timer coins are all taken");
        }
        day.rounds++;
        day.coins += task.coin;
        TaskHandlers.User user = users.user(TaskHandlers.token(request));
        synchronized (users) {
            user.balance += task.coin;
        }
        Reward reward = new Reward();
        reward.coin = task.coin;
        reward.balance = user.balance;
        reward.today_rounds = day.rounds;
        reward.today_coins = day.coins;
        return reward;
    }
}
