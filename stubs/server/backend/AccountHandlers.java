package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the account paths of the app's server: image captchas, the SMS code sent after a
 * right captcha (printed, as no SMS can be sent), login with that code, member info, binding a
 * phone or WeChat to the member, location and hardware reports. A member is found by the token a
 * login issued. Its state is this server's one AccountHandlers object.
 */
public class AccountHandlers {

    /** Submissions one captcha takes before it is spent. */
    public static final int MAX_TRIES = 5;
    /** Time before another SMS code may be sent to the same phone. */
    static final long RESEND_MS = 60_000;
    /** Time an SMS code stays good. */
    static final long CODE_LIFE_MS = 5 * 60_000;

    /** An image captcha: its text and how many times it was submitted. */
    public static class Captcha {
        public final String text;
        public int tries;

        Captcha(String text) {
            this.text = text;
        }
    }

    /** An SMS code sent to a phone after a right captcha. */
    public static class Sms {
        public final String code;
        public final long sentAt;

        public Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public static class Member {
        public final String memberId;
        public String tel;
        public String nickname;
        public int logins;
        public String wxOpenId;
        public String province;
        public String city;

        Member(String memberId, String tel) {
            this.memberId = memberId;
            this.tel = tel;
            this.nickname = "用户" + tel.substring(tel.length() - 4);
        }
    }

    public final Map<Integer, Captcha> captchas = new LinkedHashMap<>();
    /** The live SMS code of each phone. */
    public final Map<String, Sms> sms = new LinkedHashMap<>();
    public final List<Member> members = new ArrayList<>();
    public final Map<String, Member> tokens = new LinkedHashMap<>();
    /** Hardware id -> {first report time in seconds, number of reports}. */
    public final Map<Integer, long[]> hardware = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextCaptchaId = 1;

    static void register(BackendServer server) {
        AccountHandlers account = server.state(AccountHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.captchaImgCaptchaPath, request -> account.newCaptcha());
        server.handle(QkdHttpUrl.Other.withdrawPhoneCodePath, account::sendSmsCode);
        server.handle(QkdHttpUrl.Encrypt.memberStrictLoginPath, account::login);
        server.handle(QkdHttpUrl.Encrypt.memberOneStepLoginPath, account::oneStepLogin);
        server.handle(QkdHttpUrl.Encrypt.memberInfoPath, account::memberInfo);
        server.handle(QkdHttpUrl.Encrypt.memberBindTelByMemberPath, account::bindTel);
        server.handle(QkdHttpUrl.Other.withdrawBindWxPath, account::bindWechat);
        server.handle("/member/uploadLocation", account::uploadLocation);
        server.handle("/member/hwInfo", account::hwInfo);
    }

    /** A new captcha of four digits, its picture as a PNG data URL. */
    private synchronized Object newCaptcha() throws IOException {
        String text = String.format("%04d", random.nextInt(10000));
        int id = nextCaptchaId++;
        captchas.put(id, new Captcha(text));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(draw(text)));
        return data;
    }

    /**
     * Checks the captcha and sends an SMS code to the phone. Every submission of a captcha counts
     * one query; a refusal tells the count, which is 0 only when a code was sent to the phone a
     * short while ago.
     */
    private synchronized Object sendSmsCode(BackendServer.Request request) {
        String tel = request.param("tel");
        long now = System.currentTimeMillis();
        Sms sent = tel == null ? null : sms.get(tel);
        if (sent != null && now - sent.sentAt < RESEND_MS) {
            throw refusal(5, "验证码已发送，请稍后再试", 0);
        }
        int id = parseInt(request.param("captcha_id"));
        Captcha captcha = captchas.get(id);
        if (captcha == null) {
            throw refusal(4, "图形验证码已失效，请重新获取", MAX_TRIES);
        }
        captcha.tries++;
        if (tel == null || !tel.matches("1\\d{10}")) {
            throw refusal(1, "手机号格式不正确", captcha.tries);
        }
        if (!captcha.text.equalsIgnoreCase(String.valueOf(request.param("captcha_code")).trim())) {
            int left = MAX_TRIES - captcha.tries;
            if (left <= 0) {
                captchas.remove(id);
                throw refusal(4, "图形验证码错误次数过多，请重新获取", captcha.tries);
            }
            throw refusal(4, "图形验证码错误，还可尝试" + left + "次", captcha.tries);
        }
        captchas.remove(id);
        String code = newSmsCode();
        sms.put(tel, new Sms(code, now));
        System.out.println("SMS to " + tel + ": " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("query_count", captcha.tries);
        return data;
    }

    /** Logs in the phone whose live SMS code is given; a new phone becomes a new member. */
    private synchronized Object login(BackendServer.Request request) {
        String code = request.param("code");
        String tel = null;
        for (Map.Entry<String, Sms> entry : sms.entrySet()) {
            if (entry.getValue().code.equals(code) && isLive(entry.getValue())) {
                tel = entry.getKey();
            }
        }
        if (tel == null) {
            throw new BackendServer.Refusal(3, "验证码错误");
        }
        sms.remove(tel);
        Member member = memberByTel(tel);
        if (member == null) {
            member = new Member(String.valueOf(100000 + members.size() + 1), tel);
            members.add(member);
        }
        member.logins++;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member);
        return reply(member, token);
    }

    /** A login that also presents the carrier's access token. */
    private Object oneStepLogin(BackendServer.Request request) {
        String accessToken = request.param("access_token");
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BackendServer.Refusal(1, "缺少access_token");
        }
        return login(request);
    }

    private synchronized Object memberInfo(BackendServer.Request request) {
        return reply(member(request), request.param("token"));
    }

    /**
     * Binds the phone to the member, proven by the SMS code sent to it; the captcha was checked
     * when the code was sent, and may have been changed for a new one in the dialog since.
     */
    private synchronized Object bindTel(BackendServer.Request request) {
        Member member = member(request);
        String tel = request.param("tel");
        Sms sent = tel == null ? null : sms.get(tel);
        if (sent == null || !isLive(sent) || !sent.code.equals(request.param("code"))) {
            throw new BackendServer.Refusal(3, "验证码错误");
        }
        Member owner = memberByTel(tel);
        if (owner != null && owner != member) {
            throw new BackendServer.Refusal(6, "该手机号已绑定其他账号");
        }
        sms.remove(tel);
        member.tel = tel;
        return reply(member, request.param("token"));
    }

    private synchronized Object bindWechat(BackendServer.Request request) {
        Member member = member(request);
        String openId = request.param("openid");
        if (openId == null || openId.isEmpty()) {
            throw new BackendServer.Refusal(1, "微信授权信息不完整");
        }
        for (Member other : members) {
            if (other != member && openId.equals(other.wxOpenId)) {
                throw new BackendServer.Refusal(6, "该微信已绑定其他账号");
            }
        }
        member.wxOpenId = openId;
        return reply(member, request.param("token"));
    }

    private synchronized Object uploadLocation(BackendServer.Request request) {
        Member member = member(request);
        String province = request.param("province");
        String city = request.param("city");
        if (province == null || province.isEmpty() || city == null || city.isEmpty()) {
            throw new BackendServer.Refusal(1, "位置信息不完整");
        }
        member.province = province;
        member.city = city;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("province", province);
        data.put("city", city);
        return data;
    }

    /** Counts a report of the hardware id and tells when it was first reported. */
    private synchronized Object hwInfo(BackendServer.Request request) {
        int hwId = parseInt(request.param("hw_id"));
        if (hwId <= 0) {
            throw new BackendServer.Refusal(1, "hw_id is required");
        }
        long[] record = hardware.get(hwId);
        if (record == null) {
            record = new long[]{System.currentTimeMillis() / 1000, 0};
            hardware.put(hwId, record);
        }
        record[1]++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hw_id", hwId);
        data.put("first_time", record[0]);
        data.put("times", record[1]);
        return data;
    }

    private Member member(BackendServer.Request request) {
        Member member = tokens.get(request.param("token"));
        if (member == null) {
            throw new BackendServer.Refusal(2, "登录已失效，请重新登录");
        }
        return member;
    }

    private Member memberByTel(String tel) {
        for (Member member : members) {
            if (tel.equals(member.tel)) {
                return member;
            }
        }
        return null;
    }

    private static Map<String, Object> reply(Member member, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("member_id", member.memberId);
        data.put("nickname", member.nickname);
        data.put("avatar", "");
        data.put("tel", member.tel);
        data.put("is_new_user", member.logins <= 1);
        data.put("bind_wx", member.wxOpenId != null);
        return data;
    }

    private boolean isLive(Sms sent) {
        return System.currentTimeMillis() - sent.sentAt < CODE_LIFE_MS;
    }

    /** Six digits that no live code of another phone has, so a code tells its phone. */
    private String newSmsCode() {
        while (true) {
            String code = String.format("%06d", random.nextInt(1000000));
            boolean taken = false;
            for (Sms sent : sms.values()) {
                taken |= sent.code.equals(code) && isLive(sent);
            }
            if (!taken) {
                return code;
            }
        }
    }

    private static BackendServer.Refusal refusal(int code, String message, int queryCount) {
        BackendServer.Refusal refusal = new BackendServer.Refusal(code, message);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("query_count", queryCount);
        refusal.data = data;
        return refusal;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Seven-segment segments (a to g) lit for each digit. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** The captcha text as seven-segment digits on a light ground, each digit shifted a little. */
    private byte[] draw(String text) throws IOException {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x333333));
        for (int i = 0; i < text.length(); i++) {
            int x = 10 + i * 27;
            int y = 2 + random.nextInt(5);
            int lit = SEGMENTS[text.charAt(i) - '0'];
            int[][] rects = {{3, 0, 14, 3}, {17, 3, 3, 15}, {17, 19, 3, 15}, {3, 34, 14, 3},
                    {0, 19, 3, 15}, {0, 3, 3, 15}, {3, 17, 14, 3}};
            for (int s = 0; s < 7; s++) {
                if ((lit & (1 << s)) != 0) {
                    g.fillRect(x + rects[s][0], y + rects[s][1], rects[s][2], rects[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
