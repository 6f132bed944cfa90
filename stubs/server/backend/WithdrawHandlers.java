package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the withdraw paths of the app's server: the big red packet (summary, withdraw),
 * the million packet (pay index, withdraw) and the withdraw tickets (list, use). Amounts are kept
 * in fen and answered in yuan ("88.00"). A withdraw checks the phone, the account type and that
 * the packet can be withdrawn (the big red packet also that an SMS code was sent to the phone a
 * short while ago), and is recorded in withdrawals. Users are told apart by their token, as the
 * task paths do: the big red packet's progress is worked out from the tasks the user completed on
 * each day (kept by TaskHandlers), and each new user gets two withdraw tickets. Its state is this
 * server's one WithdrawHandlers object.
 */
public class WithdrawHandlers {

    public static final int CODE_PHONE = 1001;
    public static final int CODE_ACCOUNT_TYPE = 1002;
    public static final int CODE_WITHDRAWN = 1003;
    public static final int CODE_DAYS = 1004;
    public static final int CODE_NOT_VERIFIED = 1005;
    public static final int CODE_BALANCE = 2001;
    public static final int CODE_NO_TICKET = 3001;
    public static final int CODE_TICKET_USED = 3002;
    public static final int CODE_TICKET_EXPIRED = 3003;

    /** The big red packet, withdrawn once the day's tasks were done on requiredDays days running. */
    public volatile int bigPacketFen = 8800;
    public volatile int requiredDays = 7;
    /** Tasks to do a day. */
    public volatile int todayTotal = 3;
    /** The million packet is withdrawn whole once its balance reaches the threshold. */
    public volatile int thresholdFen = 3000;

    /** Each user's withdraw state, by token ("" for the guest). */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Each withdraw accepted: kind ("big_packet", "million_packet"), phone, account type, amount. */
    public final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();

    private final AtomicInteger nextTicketId = new AtomicInteger(1);
    /** The account paths' state, which knows the phones an SMS code was sent to. */
    private AccountHandlers account;
    /** The task paths' state, which knows the tasks each user completed on each day. */
    private TaskHandlers tasks;

    /** One user's big red packet, million packet balance and withdraw tickets. */
    public static class User {
        public volatile boolean bigPacketWithdrawn;
        public volatile int balanceFen;
        public final List<Ticket> tickets = new CopyOnWriteArrayList<>();
    }

    /**
     * A withdraw ticket: adds its amount to the million packet balance when used, until its
     * expiry date.
     */
    public static class Ticket {
        public final int id;
        public final String title;
        public final int amountFen;
        public final LocalDate expireDate;
        public volatile boolean used;

        Ticket(int id, String title, int amountFen, LocalDate expireDate) {
            this.id = id;
            this.title = title;
            this.amountFen = amountFen;
            this.expireDate = expireDate;
        }
    }

    static void register(BackendServer server) {
        WithdrawHandlers withdraw = server.state(WithdrawHandlers.class);
        withdraw.account = server.state(AccountHandlers.class);
        withdraw.tasks = server.state(TaskHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.coinPayBigPacketIndexPath, withdraw::bigPacket);
        server.handle(QkdHttpUrl.Encrypt.coinPayBigPacketWithdrawPath, withdraw::withdrawBigPacket);
        server.handle(QkdHttpUrl.Encrypt.payMillionPacketIndexPath, withdraw::payIndex);
        server.handle(QkdHttpUrl.Encrypt.payMillionPacketWithdrawPath, withdraw::withdrawMillionPacket);
        server.handle(QkdHttpUrl.Encrypt.payTicketIndexPath, withdraw::ticketList);
        server.handle(QkdHttpUrl.Encrypt.payTicketStartPath, withdraw::useTicket);
    }

    /** The user of the token, created on first sight with two withdraw tickets. */
    public synchronized User user(String token) {
        return users.computeIfAbsent(token == null ? "" : token, key -> {
            User user = new User();
            addTicket(user, "1元提现券", 100, LocalDate.now().plusDays(7));
            addTicket(user, "5元提现券", 500, LocalDate.now().plusDays(3));
            return user;
        });
    }

    public Ticket addTicket(User user, String title, int amountFen, LocalDate expireDate) {
        Ticket ticket = new Ticket(nextTicketId.getAndIncrement(), title, amountFen, expireDate);
        user.tickets.add(ticket);
        return ticket;
    }

    private User user(BackendServer.Request request) {
        return user(TaskHandlers.token(request));
    }

    /** Tasks the user of the request completed on the day. */
    private int doneOn(BackendServer.Request request, LocalDate day) {
        synchronized (tasks) {
            return tasks.user(TaskHandlers.token(request)).doneByDay.getOrDefault(day, 0);
        }
    }

    /** Today's tasks done, at most the day's total. */
    private int todayProgress(BackendServer.Request request) {
        return Math.min(doneOn(request, LocalDate.now()), todayTotal);
    }

    /**
     * The days running on which the user did the day's tasks, up to today, or up to yesterday
     * while today's are not done yet.
     */
    private int daysDone(BackendServer.Request request) {
        LocalDate day = LocalDate.now();
        if (todayProgress(request) < todayTotal) {
            day = day.minusDays(1);
        }
        int days = 0;
        while (doneOn(request, day) >= todayTotal) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    private Map<String, Object> bigPacket(BackendServer.Request request) {
        User user = user(request);
        int todayProgress = todayProgress(request);
        int daysDone = daysDone(request);
        boolean todayDone = todayProgress >= todayTotal;
        boolean daysReached = daysDone >= requiredDays;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", yuan(bigPacketFen));
        data.put("status", user.bigPacketWithdrawn ? 2 : daysReached ? 1 : 0);
        data.put("today_task", task(1, todayProgress, todayTotal, todayDone ? 3 : 1,
                todayDone ? "今日已完成" : "还差" + (todayTotal - todayProgress) + "个任务"));
        data.put("days_task", task(2, Math.min(daysDone, requiredDays), requiredDays,
                daysReached ? 3 : todayDone ? 2 : 1, "已连续" + daysDone + "天"));
        return data;
    }

    private Map<String, Object> task(int type, int progress, int total, int status, String statusText) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("task_type", type);
        task.put("days", requiredDays);
        task.put("progress", progress);
        task.put("total_progress", total);
        task.put("status_text", statusText);
        task.put("status_type", status);
        return task;
    }

    private synchronized Object withdrawBigPacket(BackendServer.Request request) {
        String phone = checkPhone(request);
        String accountType = checkAccountType(request);
        if (!isVerified(phone)) {
            throw new BackendServer.Refusal(CODE_NOT_VERIFIED, "请先验证手机号");
        }
        User user = user(request);
        if (user.bigPacketWithdrawn) {
            throw new BackendServer.Refusal(CODE_WITHDRAWN, "大红包已提现");
        }
        int daysDone = daysDone(request);
        if (daysDone < requiredDays) {
            throw new BackendServer.Refusal(CODE_DAYS, "还需连续完成" + (requiredDays - daysDone) + "天任务才能提现");
        }
        user.bigPacketWithdrawn = true;
        record("big_packet", phone, accountType, bigPacketFen);
        return null;
    }

    private Map<String, Object> payIndex(BackendServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", yuan(user(request).balanceFen));
        data.put("threshold", yuan(thresholdFen));
        return data;
    }

    private synchronized Object withdrawMillionPacket(BackendServer.Request request) {
        String phone = checkPhone(request);
        String accountType = checkAccountType(request);
        User user = user(request);
        if (user.balanceFen < thresholdFen) {
            throw new BackendServer.Refusal(CODE_BALANCE, "余额满" + yuan(thresholdFen) + "元才能提现");
        }
        record("million_packet", phone, accountType, user.balanceFen);
        user.balanceFen = 0;
        return null;
    }

    /** The user's tickets; status 0 usable, 1 used, 2 expired. */
    private Map<String, Object> ticketList(BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ticket ticket : user(request).tickets) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", ticket.id);
            item.put("title", ticket.title);
            item.put("amount", yuan(ticket.amountFen));
            item.put("expire_date", ticket.expireDate.toString());
            item.put("status", ticket.used ? 1 : ticket.expireDate.isBefore(LocalDate.now()) ? 2 : 0);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private synchronized Object useTicket(BackendServer.Request request) {
        User user = user(request);
        Ticket ticket = null;
        for (Ticket each : user.tickets) {
            if (String.valueOf(each.id).equals(request.param("id"))) {
                ticket = each;
            }
        }
        if (ticket == null) {
            throw new BackendServer.Refusal(CODE_NO_TICKET, "提现券不存在");
        }
        if (ticket.used) {
            throw new BackendServer.Refusal(CODE_TICKET_USED, "提现券已使用");
        }
        if (ticket.expireDate.isBefore(LocalDate.now())) {
            throw new BackendServer.Refusal(CODE_TICKET_EXPIRED, "提现券已过期");
        }
        ticket.used = true;
        user.balanceFen += ticket.amountFen;
        return null;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    private static String checkPhone(BackendServer.Request request) {
        String phone = request.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.Refusal(CODE_PHONE, "请输入正确的手机号");
        }
        return phone;
    }

    /** Whether an SMS code was sent to the phone and is still good. */
    private boolean isVerified(String phone) {
        synchronized (account) {
            AccountHandlers.Sms sent = account.sms.get(phone);
            return sent != null && System.currentTimeMillis() - sent.sentAt < AccountHandlers.CODE_LIFE_MS;
        }
    }

    private static String checkAccountType(BackendServer.Request request) {
        String type = request.param("account_type");
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw new BackendServer.Refusal(CODE_ACCOUNT_TYPE, "请选择提现账户");
        }
        return type;
    }

    private void record(String kind, String phone, String accountType, int amountFen) {
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("kind", kind);
        withdrawal.put("phone", phone);
        withdrawal.put("account_type", accountType);
        withdrawal.put("amount", yuan(amountFen));
        withdrawals.add(withdrawal);
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
