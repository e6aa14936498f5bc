/*
 * Stand-in for the app's own HTTP server: the host behind the base URL of http/Api.java, answering
 * every endpoint of http/Remote.java under /v1/ with the envelope {code, message, data} (code 1000
 * on success, 1002 for a missing, unknown or expired token where a user is required). It also stands
 * in for the goods-data proxy behind the `dataoke` endpoint, for the SMS gateway (verification
 * codes are written to this server's log instead) and for the image and web hosts (pictures are
 * generated PNGs under /img/, item, coupon and banner links are small pages under /page/), so
 * nothing leaves the machine. It keeps its state in memory, seeded from data.json beside this file.
 * Binds 127.0.0.1 only.
 */
package com.zendanix.dhs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StubServer {
    private static final Logger LOG = Logger.getLogger("StubServer");

    public static final int OK = 1000;
    /** Malformed or missing input (phone format, unknown login type or list type, bad JSON). */
    public static final int BAD_REQUEST = 1001;
    /** No token, an unknown one or an expired one, where a user is required. */
    public static final int TOKEN_INVALID = 1002;
    /** Verification code wrong, used or expired. */
    public static final int WRONG_CODE = 1003;
    /** The user holds as many codes of this goods in the current draw as its limit allows. */
    public static final int ROB_LIMIT = 1004;
    /** No such goods or draw. */
    public static final int NOT_FOUND = 1005;
    /** The phone number belongs to another user. */
    public static final int PHONE_TAKEN = 1006;
    /** The draw asked for is no longer open. */
    public static final int DRAW_CLOSED = 1007;

    static final long TOKEN_TTL = 30L * 24 * 3600 * 1000;
    static final long SMS_TTL = 5L * 60 * 1000;
    static final int ROB_SCORE = 10;
    static final int REGISTER_SCORE = 100;
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    private HttpServer http;
    private ExecutorService executor;
    private String root;

    /**
     * A fixed seed: for the same order of calls, every start replays the same seeded history, SMS
     * codes, rob codes and city speeds.
     */
    private final Random rnd = new Random(20210828L);
    private boolean showAd = false;
    private boolean jiangEnabled = true;
    /**
     * app/getUpdate always answers with this fixed version, as a bare string in data.
     */
    private final String latestVersion = "1.0.0";

    private final List<JSONObject> categories = new ArrayList<>();
    private final Map<String, JSONObject> goods = new LinkedHashMap<>();
    private final List<JSONObject> hots = new ArrayList<>();
    private final List<JSONObject> banners = new ArrayList<>();
    private final List<String> cities = new ArrayList<>();

    private final List<UserRec> users = new ArrayList<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<CodeRec> codes = new ArrayList<>();
    private final List<Draw> draws = new ArrayList<>();
    private final Map<String, LinkedHashSet<String>> stars = new HashMap<>();
    private final List<ScoreRec> scores = new ArrayList<>();
    private int currentNo;
    private int nextUserId = 100001;

    static class UserRec {
        String id, uid, deviceId, phone, nickname, avatar, location;
        int gender;
        long score;
        double balance;
    }

    static class Session {
        String userId;
        long expiresAt;
    }

    static class Sms {
        String code;
        long expiresAt;
    }

    static class CodeRec {
        String id, code, hotId, userId;
        int no, score;
        long time;
        boolean lucky;
    }

    static class Draw {
        int no;
        int[] speeds;
        String code;
        long openTime;
        List<CodeRec> winners = new ArrayList<>();
    }

    static class ScoreRec {
        String id, userId, type;
        int score;
        long time;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class UnknownEndpoint extends RuntimeException {
    }

    StubServer() {
        JSONObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("data.json not readable", e);
        }
        for (Object o : data.getJSONArray("categories")) categories.add((JSONObject) o);
        for (Object o : data.getJSONArray("goods")) goods.put(((JSONObject) o).getString("goodsId"), (JSONObject) o);
        for (Object o : data.getJSONArray("hots")) hots.add((JSONObject) o);
        for (Object o : data.getJSONArray("banners")) banners.add((JSONObject) o);
        for (Object o : data.getJSONArray("cities")) cities.add((String) o);
        List<UserRec> demo = new ArrayList<>();
        for (Object o : data.getJSONArray("demoUsers")) {
            JSONObject d = (JSONObject) o;
            // Time 0 skips addScore, so demo users start without the registration bonus and take
            // the first user ids.
            UserRec u = newUser(d.getString("nickname"), 0);
            u.gender = d.getIntValue("gender");
            u.location = d.getString("location");
            demo.add(u);
        }
        // The seeded draws are played out like live ones: the demo users rob codes, the draw is
        // settled, the next one opens. The last one left open is today's.
        int seedDraws = data.getIntValue("seedDraws");
        // Draw numbers are the day as a yyyyMMdd int; seedDraws n gives n settled draws, one a
        // day, with today's left open.
        LocalDate first = LocalDate.now().minusDays(seedDraws);
        currentNo = Integer.parseInt(first.format(DAY));
        for (int i = 0; i <= seedDraws; i++) {
            long dayStart = first.plusDays(i).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (UserRec u : demo) {
                for (int k = 0; k < 2; k++) {
                    JSONObject hot = hots.get(rnd.nextInt(hots.size()));
                    int n = 1 + rnd.nextInt(2);
                    // One or two robs per pick, stopped early at the goods' robs limit, the same
                    // limit getCode enforces.
                    for (int j = 0; j < n && userCodes(u.id, hot.getString("hotId"), currentNo).size() < hot.getIntValue("robs"); j++) {
                        // A time between 09:00 and 19:00 of that day, capped at now so today's
                        // seeded codes never lie in the future.
                        rob(u, hot, Math.min(System.currentTimeMillis(), dayStart + 9 * 3600 * 1000L + rnd.nextInt(10 * 3600 * 1000)));
                    }
                }
            }
            // Each past draw is settled at 20:00 of its day; the last pass skips this, leaving
            // today's draw open.
            if (i < seedDraws) settle(dayStart + 20 * 3600 * 1000L);
        }
    }

    // ---------------------------------------------------------------- public API (tests, start)

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StubServer");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.root = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        LOG.info("StubServer listening on " + s.baseUrl());
        return s;
    }

    /** Starts on an ephemeral port. */
    public static StubServer start() {
        return start(0);
    }

    public String baseUrl() {
        return root + "v1/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The value app/getConfig reports as showAd (default false). */
    public synchronized void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    /** The value app/getConfig reports as jiangEnabled (default true). */
    public synchronized void setJiangEnabled(boolean jiangEnabled) {
        this.jiangEnabled = jiangEnabled;
    }

    /** The last verification code "sent" to phone (login or bind), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Lets a token lapse, as if its lifetime had run out; the next call with it gets 1002. */
    public synchronized void expireToken(String token) {
        Session s = tokens.get(token);
        if (s != null) s.expiresAt = System.currentTimeMillis() - 1;
    }

    /**
     * Settles the open draw now (city speeds, its code, one winner per goods among the codes handed
     * out) and opens the next one. Returns the number of the settled draw.
     */
    public synchronized int drawNow() {
        return settle(System.currentTimeMillis()).no;
    }

    /** The number of the open draw, which qiang/getCode hands codes out for. */
    public synchronized int currentNo() {
        return currentNo;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer: " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Pictures and pages are matched first and skip the JSON envelope; only paths under
            // /v1/ reach api, under the server lock, so calls see the state one at a time.
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Png.solid(path.substring(5, path.length() - 4)));
                return;
            }
            if (path.startsWith("/page/") || SITE_PAGES.containsKey(path)) {
                String html = path.startsWith("/page/") ? htmlPage(path.substring(6), query) : sitePage(path);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject out = new JSONObject(true);
            int status = 200;
            try {
                if (!path.startsWith("/v1/")) throw new UnknownEndpoint();
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                JSONObject in;
                try {
                    in = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                } catch (RuntimeException e) {
                    throw new ApiError(BAD_REQUEST, "请求格式错误");
                }
                // A body that is not JSON gives 1001; an empty body or JSON null becomes an empty
                // object, so endpoints read missing fields as null or 0.
                if (in == null) in = new JSONObject();
                Object data;
                synchronized (this) {
                    data = api(path.substring(4), in, query, ex.getRequestHeaders().getFirst("token"));
                }
                out.put("code", OK);
                out.put("message", "success");
                out.put("data", data);
            } catch (ApiError e) {
                out.put("code", e.code);
                out.put("message", e.getMessage());
            } catch (UnknownEndpoint e) {
                status = 404;
                out.put("code", 404);
                out.put("message", "no such endpoint: " + path);
            }
            // An ApiError still answers HTTP 200 with its code in the envelope; only an unknown
            // endpoint gets 404, and any other failure 500 as plain text.
            send(ex, status, "application/json; charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "StubServer failed on " + ex.getRequestURI(), e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object api(String endpoint, JSONObject in, Map<String, String> q, String token) {
        switch (endpoint) {
            case "user": return userJson(requireUser(token), token);
            case "user/login": return login(in);
            // loginCode passes no user, so unlike bindCode it skips the check that the phone is
            // free.
            case "user/loginCode": return sendCode("login", in.getString("phone"), null);
            case "user/bindCode": return sendCode("bind", in.getString("phone"), requireUser(token));
            case "user/phone": return bindPhone(requireUser(token), in.getString("phone"), in.getString("code"));
            case "user/star": return star(requireUser(token), in.getString("hotId"), true);
            case "user/unStar": return star(requireUser(token), in.getString("hotId"), false);
            case "user/scoreList": return scoreList(requireUser(token), q);
            case "app/getConfig": {
                JSONObject c = new JSONObject(true);
                c.put("showAd", showAd);
                c.put("jiangEnabled", jiangEnabled);
                return c;
            }
            case "app/getUpdate": return latestVersion;
            case "app/getBanner": return bannerList(in.getIntValue("position"));
            case "qiang/hostType": return new JSONArray(new ArrayList<>(categories));
            case "qiang/hostList": return hostList(in, q, optionalUser(token));
            case "qiang/hostDetail": return qiangJson(findHot(in.getString("hotId"), in.getString("goodsId")), optionalUser(token), true);
            case "qiang/getCode": return getCode(requireUser(token), in);
            case "qiang/currentQiang": return currentDrawJson();
            case "qiang/lastHistory":
                if (draws.isEmpty()) throw new ApiError(NOT_FOUND, "暂无开奖记录");
                return drawJson(draws.get(draws.size() - 1));
            case "qiang/qiangDetail": return drawByNo(in.getIntValue("no"));
            case "qiang/historyList": {
                List<Object> list = new ArrayList<>();
                for (int i = draws.size() - 1; i >= 0; i--) list.add(drawJson(draws.get(i)));
                return page(list, q);
            }
            case "qiang/zhongJiangList": return luckUsers(in, q, true);
            case "qiang/canYuList": return luckUsers(in, q, false);
            case "shai/list": return page(shows(), q);
            // The proxy's answer, with its own code 0 or -1 and msg, is serialised to a string and
            // carried as data.
            case "dataoke": return JSON.toJSONString(dataoke(in.getString("uri"), in.getJSONObject("param")));
            default: throw new UnknownEndpoint();
        }
    }

    // ---------------------------------------------------------------- users and codes

    private UserRec requireUser(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
        }
        return userById(s.userId);
    }

    private UserRec optionalUser(String token) {
        try {
            return requireUser(token);
        } catch (ApiError e) {
            return null;
        }
    }

    private UserRec userById(String id) {
        for (UserRec u : users) if (u.id.equals(id)) return u;
        return null;
    }

    private UserRec newUser(String nickname, long time) {
        UserRec u = new UserRec();
        u.id = String.valueOf(nextUserId++);
        u.nickname = nickname;
        users.add(u);
        if (time > 0) addScore(u, "新用户注册", REGISTER_SCORE, time);
        return u;
    }

    private JSONObject login(JSONObject in) {
        long now = System.currentTimeMillis();
        UserRec user = null;
        switch (in.getIntValue("type")) {
            case 1: {
                String phone = checkPhone(in.getString("phone"));
                Sms s = sms.get("login:" + phone);
                // A right code is removed, so it works once; a new loginCode overwrites any
                // earlier one for the phone.
                if (s == null || s.expiresAt < now || !s.code.equals(in.getString("code"))) {
                    throw new ApiError(WRONG_CODE, "验证码错误或已过期");
                }
                sms.remove("login:" + phone);
                for (UserRec u : users) if (phone.equals(u.phone)) user = u;
                if (user == null) {
                    user = newUser("用户" + phone.substring(7), now);
                    user.phone = phone;
                }
                break;
            }
            case 2: {
                String deviceId = in.getString("deviceId");
                if (deviceId == null || deviceId.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少设备标识");
                for (UserRec u : users) if (deviceId.equals(u.deviceId)) user = u;
                if (user == null) {
                    // nextUserId is read before newUser increments it, so a guest's name carries
                    // its own id.
                    user = newUser("游客" + nextUserId, now);
                    user.deviceId = deviceId;
                }
                break;
            }
            case 3: {
                String uid = in.getString("uid");
                if (in.getIntValue("thirdPlatform") != 1) throw new ApiError(BAD_REQUEST, "不支持的登录平台");
                if (uid == null || uid.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少第三方账号");
                for (UserRec u : users) if (uid.equals(u.uid)) user = u;
                if (user == null) {
                    user = newUser(in.getString("nickname"), now);
                    user.uid = uid;
                }
                // A nickname replaces the stored one only when sent, but avatar, gender and
                // location are always overwritten, even with null or 0.
                if (in.getString("nickname") != null) user.nickname = in.getString("nickname");
                user.avatar = in.getString("avatar");
                user.gender = in.getIntValue("gender");
                user.location = in.getString("location");
                break;
            }
            default:
                throw new ApiError(BAD_REQUEST, "不支持的登录方式");
        }
        // Every login makes a new token; the user's earlier tokens stay valid until they expire.
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session();
        s.userId = user.id;
        s.expiresAt = now + TOKEN_TTL;
        tokens.put(token, s);
        LOG.info("login user " + user.id + " (" + user.nickname + ")");
        return userJson(user, token);
    }

    private static String checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "手机号码格式错误");
        return phone;
    }

    private String sendCode(String purpose, String phone, UserRec user) {
        checkPhone(phone);
        if (user != null) phoneFree(phone, user);
        Sms s = new Sms();
        // Six digits with leading zeros, so 42 becomes 000042.
        s.code = String.format("%06d", rnd.nextInt(1000000));
        s.expiresAt = System.currentTimeMillis() + SMS_TTL;
        sms.put(purpose + ":" + phone, s);
        lastCodes.put(phone, s.code);
        LOG.info("SMS to " + phone + ": 您的" + ("login".equals(purpose) ? "登录" : "绑定") + "验证码是 " + s.code + "，5分钟内有效");
        return "验证码已发送";
    }

    private void phoneFree(String phone, UserRec user) {
        for (UserRec u : users) {
            if (u != user && phone.equals(u.phone)) throw new ApiError(PHONE_TAKEN, "该手机号已绑定其他账号");
        }
    }

    private String bindPhone(UserRec user, String phone, String code) {
        checkPhone(phone);
        phoneFree(phone, user);
        Sms s = sms.get("bind:" + phone);
        if (s == null || s.expiresAt < System.currentTimeMillis() || !s.code.equals(code)) {
            throw new ApiError(WRONG_CODE, "验证码错误或已过期");
        }
        sms.remove("bind:" + phone);
        user.phone = phone;
        return "绑定成功";
    }

    private JSONObject userJson(UserRec u, String token) {
        JSONObject o = publicUserJson(u);
        o.put("uid", u.uid);
        o.put("phone", u.phone);
        o.put("gender", u.gender);
        o.put("location", u.location);
        o.put("score", u.score);
        o.put("balance", u.balance);
        o.put("token", token);
        return o;
    }

    private JSONObject publicUserJson(UserRec u) {
        JSONObject o = new JSONObject(true);
        o.put("id", u.id);
        o.put("nickname", u.nickname);
        o.put("avatar", avatar(u));
        return o;
    }

    private String avatar(UserRec u) {
        return u.avatar != null && !u.avatar.isEmpty() ? u.avatar : img("avatar-" + u.id);
    }

    private void addScore(UserRec u, String type, int score, long time) {
        ScoreRec r = new ScoreRec();
        r.id = "s" + (scores.size() + 1);
        r.userId = u.id;
        r.type = type;
        r.score = score;
        r.time = time;
        scores.add(r);
        u.score += score;
    }

    private JSONObject scoreList(UserRec u, Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (int i = scores.size() - 1; i >= 0; i--) {
            ScoreRec r = scores.get(i);
            if (!r.userId.equals(u.id)) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", r.id);
            o.put("type", r.type);
            o.put("score", r.score);
            o.put("gmtCreate", r.time / 1000);
            list.add(o);
        }
        return page(list, q);
    }

    // ---------------------------------------------------------------- rush-buy goods

    private JSONObject findHot(String hotId, String goodsId) {
        // hotId is tried first; goodsId then matches either a hot's goodsId or its hotId.
        for (JSONObject h : hots) if (h.getString("hotId").equals(hotId)) return h;
        for (JSONObject h : hots) {
            if (goodsId != null && (goodsId.equals(h.getString("goodsId")) || goodsId.equals(h.getString("hotId")))) return h;
        }
        throw new ApiError(NOT_FOUND, "商品不存在");
    }

    private List<CodeRec> userCodes(String userId, String hotId, int no) {
        List<CodeRec> list = new ArrayList<>();
        for (CodeRec c : codes) {
            if (c.no == no && c.hotId.equals(hotId) && c.userId.equals(userId)) list.add(c);
        }
        return list;
    }

    private int robsLeft(UserRec u, JSONObject hot) {
        return hot.getIntValue("robs") - (u == null ? 0 : userCodes(u.id, hot.getString("hotId"), currentNo).size());
    }

    private JSONObject hostList(JSONObject in, Map<String, String> q, UserRec user) {
        List<JSONObject> sel = new ArrayList<>();
        String cid = in.getString("cid");
        String goodsId = in.getString("goodsId");
        switch (in.getIntValue("type")) {
            case 1:
                for (JSONObject h : hots) {
                    if (cid == null || cid.isEmpty() || cid.equals(h.getString("category"))) sel.add(h);
                }
                break;
            case 2: {
                // Other goods than the one asked for, its own category first.
                String cat = null;
                for (JSONObject h : hots) {
                    if (h.getString("hotId").equals(goodsId) || h.getString("goodsId").equals(goodsId)) cat = h.getString("category");
                }
                for (JSONObject h : hots) {
                    if (!h.getString("hotId").equals(goodsId) && !h.getString("goodsId").equals(goodsId)) sel.add(h);
                }
                final String c = cat;
                // The sort is stable, so each group keeps the order of data.json.
                sel.sort(Comparator.comparingInt(h -> h.getString("category").equals(c) ? 0 : 1));
                break;
            }
            case 3:
                // What the user can still rob in the open draw, the most popular first.
                for (JSONObject h : hots) if (robsLeft(user, h) > 0) sel.add(h);
                // Popularity is the seeded times plus every code ever handed out for the goods, in
                // any draw.
                sel.sort(Comparator.comparingLong(h -> -times(h)));
                break;
            case 4: {
                UserRec u = user;
                if (u == null) throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
                List<String> starred = new ArrayList<>(starsOf(u));
                // Starred ids keep insertion order, so reversing puts the latest star first;
                // starring again does not move an id.
                Collections.reverse(starred);
                for (String hotId : starred) sel.add(findHot(hotId, null));
                break;
            }
            default:
                throw new ApiError(BAD_REQUEST, "未知的列表类型");
        }
        // Query values win over body values; a value missing from both becomes null, which page
        // reads as its default.
        Map<String, String> paging = new HashMap<>(q);
        if (!paging.containsKey("pageIndex")) paging.put("pageIndex", in.getString("pageIndex"));
        if (!paging.containsKey("pageSize")) paging.put("pageSize", in.getString("pageSize"));
        List<Object> list = new ArrayList<>();
        for (JSONObject h : sel) list.add(qiangJson(h, user, false));
        return page(list, paging);
    }

    private long times(JSONObject hot) {
        long n = hot.getLongValue("times");
        for (CodeRec c : codes) if (c.hotId.equals(hot.getString("hotId"))) n++;
        return n;
    }

    private Set<String> starsOf(UserRec u) {
        return stars.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    private JSONObject qiangJson(JSONObject hot, UserRec user, boolean detail) {
        JSONObject g = goods.get(hot.getString("goodsId"));
        String hotId = hot.getString("hotId");
        JSONObject o = new JSONObject(true);
        o.put("id", hotId);
        o.put("hotId", hotId);
        o.put("goodsId", g.getString("goodsId"));
        o.put("title", g.getString("title"));
        o.put("name", g.getString("title"));
        o.put("mainPic", img(g.getString("img")));
        o.put("marketingMainPic", img(g.getString("img")));
        o.put("originalPrice", g.getDoubleValue("originalPrice"));
        o.put("qiangPrice", hot.getDoubleValue("qiangPrice"));
        o.put("category", hot.getString("category"));
        o.put("times", times(hot));
        o.put("robs", hot.getIntValue("robs"));
        o.put("no", currentNo);
        o.put("userTimes", user == null ? 0 : userCodes(user.id, hotId, currentNo).size());
        o.put("star", user != null && starsOf(user).contains(hotId));
        o.put("goods", goodsJson(g));
        if (detail) {
            JSONArray mine = new JSONArray();
            if (user != null) for (CodeRec c : userCodes(user.id, hotId, currentNo)) mine.add(codeJson(c));
            o.put("userRobs", mine);
            // This draw's participants, latest first, each once.
            Set<String> seen = new LinkedHashSet<>();
            for (int i = codes.size() - 1; i >= 0; i--) {
                CodeRec c = codes.get(i);
                if (c.no == currentNo && c.hotId.equals(hotId)) seen.add(c.userId);
            }
            JSONArray robUsers = new JSONArray();
            for (String id : seen) robUsers.add(publicUserJson(userById(id)));
            o.put("robUsers", robUsers);
        }
        return o;
    }

    private JSONObject codeJson(CodeRec c) {
        JSONObject o = new JSONObject(true);
        o.put("code", c.code);
        o.put("no", c.no);
        return o;
    }

    private JSONObject getCode(UserRec user, JSONObject in) {
        JSONObject hot = findHot(in.getString("hotId"), in.getString("goodsId"));
        int no = in.getIntValue("no");
        // no 0 means the open draw; any other number than currentNo counts as closed.
        if (no != 0 && no != currentNo) throw new ApiError(DRAW_CLOSED, "第" + no + "期抢购已结束");
        if (robsLeft(user, hot) <= 0) throw new ApiError(ROB_LIMIT, "本期抢购次数已用完");
        return codeJson(rob(user, hot, System.currentTimeMillis()));
    }

    /** Hands out a code of the open draw, unique in it, and credits the rob's score. */
    private CodeRec rob(UserRec u, JSONObject hot, long time) {
        Set<String> used = new LinkedHashSet<>();
        for (CodeRec c : codes) if (c.no == currentNo) used.add(c.code);
        String code;
        do {
            // Seven digits, unique only within the open draw, so a code can come back in a later
            // draw.
            code = String.format("%07d", rnd.nextInt(10000000));
        } while (used.contains(code));
        CodeRec c = new CodeRec();
        c.id = "c" + (codes.size() + 1);
        c.code = code;
        c.no = currentNo;
        c.hotId = hot.getString("hotId");
        c.userId = u.id;
        c.time = time;
        c.score = ROB_SCORE;
        codes.add(c);
        addScore(u, "参与抢购", ROB_SCORE, time);
        return c;
    }

    private String star(UserRec u, String hotId, boolean star) {
        findHot(hotId, null);
        if (star) {
            starsOf(u).add(hotId);
            return "已收藏";
        }
        starsOf(u).remove(hotId);
        return "已取消收藏";
    }

    private JSONArray bannerList(int position) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < banners.size(); i++) {
            JSONObject b = banners.get(i);
            if (b.getIntValue("position") != position) continue;
            JSONObject o = new JSONObject(true);
            o.put("position", position);
            o.put("image", img(b.getString("img")));
            o.put("uri", root + "page/banner?id=" + i);
            list.add(o);
        }
        return list;
    }

    // ---------------------------------------------------------------- draws

    /**
     * Closes the open draw: seven city speeds, the code made of the last digit of each speed, and
     * for each goods the code nearest to the draw's code (the earlier one on a tie) wins.
     */
    private Draw settle(long time) {
        Draw d = new Draw();
        d.no = currentNo;
        d.openTime = time;
        d.speeds = new int[cities.size()];
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < d.speeds.length; i++) {
            d.speeds[i] = 3000 + rnd.nextInt(1600); // hundredths: 30.00 .. 45.99
            // Only the last digit counts: 3127 gives 7 and 4590 gives 0, one digit per city in
            // data.json.
            code.append(d.speeds[i] % 10);
        }
        d.code = code.toString();
        // Parsed as a number, so leading zeros drop: code 0345678 is target 345678.
        long target = Long.parseLong(d.code);
        for (JSONObject hot : hots) {
            CodeRec best = null;
            for (CodeRec c : codes) {
                if (c.no != d.no || !c.hotId.equals(hot.getString("hotId"))) continue;
                // The strict < keeps the earlier code on a tie: target 500 with codes 499 then 501
                // picks 499; goods nobody robbed get no winner.
                if (best == null || Math.abs(Long.parseLong(c.code) - target) < Math.abs(Long.parseLong(best.code) - target)) best = c;
            }
            if (best != null) {
                best.lucky = true;
                d.winners.add(best);
            }
        }
        draws.add(d);
        // The next number is the next calendar day, so several drawNow calls in one real day still
        // move the number ahead by one day each.
        currentNo = Integer.parseInt(LocalDate.parse(String.valueOf(currentNo), DAY).plusDays(1).format(DAY));
        LOG.info("draw " + d.no + " settled: code " + d.code + ", " + d.winners.size() + " winners");
        return d;
    }

    private JSONObject drawJson(Draw d) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(d.no));
        o.put("no", d.no);
        o.put("code", d.code);
        JSONArray cs = new JSONArray();
        for (int i = 0; i < d.speeds.length; i++) {
            JSONObject c = new JSONObject(true);
            c.put("city", cities.get(i));
            // Speeds are kept in hundredths, so 3127 is sent as 31.27.
            c.put("speed", BigDecimal.valueOf(d.speeds[i], 2));
            cs.add(c);
        }
        o.put("cities", cs);
        JSONArray winners = new JSONArray();
        for (CodeRec c : d.winners) winners.add(luckUserJson(c));
        o.put("robUsers", winners);
        o.put("openTime", d.openTime / 1000);
        return o;
    }

    private JSONObject currentDrawJson() {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(currentNo));
        o.put("no", currentNo);
        o.put("cities", new JSONArray());
        o.put("robUsers", new JSONArray());
        int n = 0;
        for (CodeRec c : codes) if (c.no == currentNo) n++;
        o.put("codeCount", n);
        return o;
    }

    private JSONObject drawByNo(int no) {
        // The open draw has no speeds or winners yet; it reports only how many codes were handed
        // out.
        if (no == currentNo) return currentDrawJson();
        for (Draw d : draws) if (d.no == no) return drawJson(d);
        throw new ApiError(NOT_FOUND, "第" + no + "期不存在");
    }

    private JSONObject luckUserJson(CodeRec c) {
        UserRec u = userById(c.userId);
        JSONObject hot = findHot(c.hotId, null);
        JSONObject g = goods.get(hot.getString("goodsId"));
        JSONObject o = new JSONObject(true);
        o.put("id", c.id);
        o.put("userId", u.id);
        o.put("userName", u.nickname);
        o.put("avatar", avatar(u));
        o.put("hotId", c.hotId);
        o.put("goodsId", g.getString("goodsId"));
        o.put("goodsName", g.getString("title"));
        o.put("mainPic", img(g.getString("img")));
        o.put("price", hot.getDoubleValue("qiangPrice"));
        o.put("code", c.code);
        o.put("no", c.no);
        o.put("luckyType", c.lucky ? 1 : 0);
        o.put("score", c.score);
        o.put("gmtCreate", c.time / 1000);
        return o;
    }

    /** Winners (winnersOnly) or every code handed out, latest first, filtered by no, hotId, userId. */
    private JSONObject luckUsers(JSONObject in, Map<String, String> q, boolean winnersOnly) {
        int no = in.getIntValue("no");
        String hotId = in.getString("hotId");
        String userId = in.getString("userId");
        List<Object> list = new ArrayList<>();
        for (int i = codes.size() - 1; i >= 0; i--) {
            CodeRec c = codes.get(i);
            if (winnersOnly && !c.lucky) continue;
            if (no != 0 && c.no != no) continue;
            if (hotId != null && !hotId.isEmpty() && !hotId.equals(c.hotId)) continue;
            if (userId != null && !userId.isEmpty() && !userId.equals(c.userId)) continue;
            list.add(luckUserJson(c));
        }
        return page(list, q);
    }

    /** Winners' shows, latest draw first: the draw's official notice, then one show per winner. */
    private List<Object> shows() {
        List<Object> list = new ArrayList<>();
        for (int i = draws.size() - 1; i >= 0; i--) {
            Draw d = draws.get(i);
            if (d.winners.isEmpty()) continue;
            JSONObject official = new JSONObject(true);
            official.put("id", "o" + d.no);
            official.put("official", 1);
            official.put("content", String.format("第%d期开奖码 %s，本期共%d位幸运用户，恭喜他们！", d.no, d.code, d.winners.size()));
            official.put("goods", showGoods(d.winners.get(0)));
            JSONArray images = new JSONArray();
            for (CodeRec c : d.winners) images.add(showGoods(c).getString("mainPic"));
            official.put("images", images);
            list.add(official);
            for (CodeRec c : d.winners) {
                UserRec u = userById(c.userId);
                JSONObject g = showGoods(c);
                JSONObject o = new JSONObject(true);
                o.put("id", "w" + c.id);
                o.put("official", 0);
                o.put("userName", u.nickname);
                o.put("avator", avatar(u));
                o.put("user", publicUserJson(u));
                o.put("location", u.location == null ? "未知" : u.location);
                // The int cast drops the fraction of the price, so 9.9 is shown as 9.
                o.put("content", String.format("第%d期用抢购码%s抢到了%s，只花了%d元！", c.no, c.code, g.getString("title"), (int) g.getDoubleValue("qiangPrice")));
                JSONArray pics = new JSONArray();
                pics.add(g.getString("mainPic"));
                pics.add(img("show-" + c.id));
                o.put("images", pics);
                o.put("robCode", codeJson(c));
                o.put("goods", g);
                o.put("luckyType", 1);
                list.add(o);
            }
        }
        return list;
    }

    private JSONObject showGoods(CodeRec c) {
        JSONObject hot = findHot(c.hotId, null);
        JSONObject g = goods.get(hot.getString("goodsId"));
        JSONObject o = new JSONObject(true);
        o.put("id", c.hotId);
        o.put("hotId", c.hotId);
        o.put("goodsId", g.getString("goodsId"));
        o.put("title", g.getString("title"));
        o.put("mainPic", img(g.getString("img")));
        o.put("qiangPrice", hot.getDoubleValue("qiangPrice"));
        o.put("originalPrice", g.getDoubleValue("originalPrice"));
        o.put("robs", hot.getIntValue("robs"));
        o.put("no", c.no);
        return o;
    }

    // ---------------------------------------------------------------- goods-data proxy

    private JSONObject dataoke(String uri, JSONObject p) {
        if (p == null) p = new JSONObject();
        JSONObject r = new JSONObject(true);
        List<JSONObject> sel = new ArrayList<>();
        if (uri == null) uri = "";
        switch (uri) {
            case "goods/get-goods-list": {
                String cids = p.getString("cids");
                for (JSONObject g : goods.values()) {
                    if (p.getIntValue("juHuaSuan") == 1 && g.getIntValue("juHuaSuan") != 1) continue;
                    // Wrapping both sides in commas matches whole ids only, so cid 1 does not
                    // match the list 11,12.
                    if (cids != null && !cids.isEmpty() && !("," + cids + ",").contains("," + g.getString("cid") + ",")) continue;
                    sel.add(g);
                }
                break;
            }
            case "goods/explosive-goods-list":
                sel.addAll(goods.values());
                sel.sort(Comparator.comparingLong(g -> -g.getLongValue("monthSales")));
                break;
            case "goods/nine/op-goods-list":
                for (JSONObject g : goods.values()) if (actualPrice(g).compareTo(new BigDecimal("9.9")) <= 0) sel.add(g);
                break;
            case "live/goods-list":
                for (JSONObject g : goods.values()) if (g.getBooleanValue("live")) sel.add(g);
                break;
            case "goods/get-goods-details":
            case "tb-service/get-privilege-link": {
                JSONObject g = goods.get(p.getString("goodsId"));
                // When goodsId finds nothing, a non-zero numeric id is tried instead.
                for (JSONObject x : goods.values()) if (g == null && p.getLongValue("id") != 0 && x.getLongValue("id") == p.getLongValue("id")) g = x;
                if (g == null) {
                    r.put("code", -1);
                    r.put("msg", "商品不存在");
                    return r;
                }
                JSONObject data;
                if (uri.startsWith("goods/")) {
                    data = goodsJson(g);
                    JSONArray pics = new JSONArray();
                    pics.add(img(g.getString("img")));
                    pics.add(img(g.getString("img") + "-detail"));
                    data.put("detailPics", pics);
                } else {
                    data = new JSONObject(true);
                    data.put("itemUrl", root + "page/item?goodsId=" + g.getString("goodsId"));
                    data.put("couponClickUrl", g.getDoubleValue("couponPrice") > 0 ? root + "page/coupon?goodsId=" + g.getString("goodsId") : "");
                }
                r.put("code", 0);
                r.put("msg", "成功");
                r.put("data", data);
                return r;
            }
            default:
                r.put("code", -1);
                r.put("msg", "未知接口: " + uri);
                return r;
        }
        // The proxy pages by pageId, a page number sent as a string, 20 goods a page by default;
        // the answer's pageId is the next page.
        int pageSize = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 20;
        int pageIndex = 1;
        try {
            pageIndex = Math.max(1, Integer.parseInt(p.getString("pageId")));
        } catch (RuntimeException ignored) {
            // a missing or foreign page id starts at the first page
        }
        JSONArray list = new JSONArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(sel.size(), pageIndex * pageSize); i++) list.add(goodsJson(sel.get(i)));
        JSONObject data = new JSONObject(true);
        data.put("pageId", String.valueOf(pageIndex + 1));
        data.put("totalNum", sel.size());
        // More goods lie beyond this page: 45 goods on page 2 of 20 gives 40 < 45, true.
        data.put("goScroll", (long) pageIndex * pageSize < sel.size());
        data.put("list", list);
        r.put("code", 0);
        r.put("msg", "成功");
        r.put("data", data);
        return r;
    }

    private static BigDecimal actualPrice(JSONObject g) {
        return g.getBigDecimal("originalPrice").subtract(g.getBigDecimal("couponPrice"));
    }

    private JSONObject goodsJson(JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getLongValue("id"));
        o.put("goodsId", g.getString("goodsId"));
        o.put("title", g.getString("title"));
        o.put("dtitle", g.getString("dtitle"));
        o.put("mainPic", img(g.getString("img")));
        o.put("marketingMainPic", img(g.getString("img")));
        o.put("originalPrice", g.getDoubleValue("originalPrice"));
        o.put("couponPrice", g.getDoubleValue("couponPrice"));
        o.put("actualPrice", actualPrice(g).doubleValue());
        o.put("monthSales", g.getLongValue("monthSales"));
        o.put("cid", g.getString("cid"));
        o.put("shopName", g.getString("shopName"));
        o.put("desc", g.getString("desc"));
        return o;
    }

    // ---------------------------------------------------------------- pictures, pages, helpers

    private String img(String name) {
        return root + "img/" + name + ".png";
    }

    /** The server's own web pages that the app links to (path relative to the host), with their titles. */
    private static final Map<String, String> SITE_PAGES = new LinkedHashMap<>();

    static {
        SITE_PAGES.put("/ruleIntro/", "开奖规则");
        SITE_PAGES.put("/fullscreen/lotteryStrategy", "抢购攻略");
        SITE_PAGES.put("/www/agreement.html", "用户协议");
        SITE_PAGES.put("/www/privacy.html", "隐私政策");
        SITE_PAGES.put("/landingPage/webviewLotteryDownload2021031101", "下载");
    }

    /** The rules pages state the rules this server plays by; the others only carry their title. */
    private String sitePage(String path) {
        String title = SITE_PAGES.get(path);
        String text;
        if (path.startsWith("/ruleIntro") || path.startsWith("/fullscreen")) {
            text = "每期每件商品可抢的次数见商品页，每抢一次得一个7位抢购码和" + ROB_SCORE + "积分。"
                    + "开奖时取" + String.join("、", cities) + "七个城市的速度值，依次取各速度值的最后一位数字组成本期7位开奖码；"
                    + "每件商品中与开奖码数值最接近的抢购码中奖。";
        } else {
            text = title;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** Small stand-in pages for item, coupon and banner links. */
    private String htmlPage(String name, Map<String, String> q) {
        String title;
        synchronized (this) {
            if ("item".equals(name) || "coupon".equals(name)) {
                JSONObject g = goods.get(q.get("goodsId"));
                if (g == null) return null;
                title = ("coupon".equals(name) ? "领券：" : "商品：") + g.getString("title");
            } else if ("banner".equals(name)) {
                int id;
                try {
                    id = Integer.parseInt(q.get("id"));
                } catch (RuntimeException e) {
                    return null;
                }
                if (id < 0 || id >= banners.size()) return null;
                title = banners.get(id).getString("page");
            } else {
                return null;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>";
    }

    /** One page of list: pageIndex (from 1) and pageSize from the query, 1 and 10 when absent. */
    private static JSONObject page(List<Object> list, Map<String, String> q) {
        int pageIndex = Math.max(1, intParam(q.get("pageIndex"), 1));
        int pageSize = intParam(q.get("pageSize"), 10);
        if (pageSize < 1) pageSize = 10;
        JSONObject o = new JSONObject(true);
        o.put("pageIndex", pageIndex);
        o.put("pageSize", pageSize);
        o.put("total", list.size());
        o.put("pages", (list.size() + pageSize - 1) / pageSize);
        // Example: 23 items, pageSize 10, pageIndex 3 gives pages 3 and items 20..22; a page past
        // the end gives an empty data list.
        int from = Math.min(list.size(), (pageIndex - 1) * pageSize);
        o.put("data", new JSONArray(new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)))));
        return o;
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            try {
                // A part without '=' or with an empty name is dropped; a repeated name keeps its
                // last value.
                if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always supported
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
