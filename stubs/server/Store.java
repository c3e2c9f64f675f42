// Stand-in for the app's backend server (not reachable here): its database, held in memory per BackendServer instance.
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Everything the backend keeps. Fields are public so that tests can read and set state directly;
 * the server itself only changes it while serving a request (under the lock on this object), so a
 * test that writes from another thread should do it inside {@code synchronized (server.store)}.
 *
 * <p>Billing: {@code DoPayOrder} / {@code DoVipOrder} add an {@link Order} to {@link #orders} with
 * {@code paid = false}. Nothing in the server ever sets {@code paid}: there is no method for it. A
 * test that wants a payment to succeed sets {@code order.paid = true} itself. At the start of the
 * next request the server settles every paid, not yet credited order (gold plus bonus, or VIP
 * days, with an IncomeLog row) and sets {@code credited}; so GetMoney, GetUserInfo.vip_info etc.
 * read the result of what the test changed.
 */
public final class Store {
    public final Config config = new Config();

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> uidByPhone = new HashMap<>();
    /** phone -> SMS code issued by VerifyCode and not used yet (login/BindPhone/BindBankAccount use it up). */
    public final Map<String, String> codes = new HashMap<>();
    /** phone -> last SMS code issued, used or not (what lastCode answers). */
    public final Map<String, String> issuedCodes = new HashMap<>();
    /** uid -> session token (the key of every signed call after login). */
    public final Map<Long, String> tokens = new HashMap<>();
    public final Map<Integer, AlbumItem> albums = new LinkedHashMap<>();
    public final Map<Integer, Moment> moments = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Income> incomeLog = new ArrayList<>();
    public final List<Exchange> exchangeLog = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** Files PUT to {@code <base>/files/<key>} (the upload target named by GetAliOssUploadSign). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** uploadType|url of every ResourceReview call, in order. */
    public final List<String> reviewedResources = new ArrayList<>();
    /** "day|uid|counter" -> count, for the daily quotas. */
    public final Map<String, Integer> daily = new HashMap<>();
    /** Added to the wall clock; a test may move days forward. */
    public long clockOffsetMillis;

    long nextUid = 100001;
    int nextAlbumId = 1;
    int nextMomentId = 1;
    int nextOrderNo = 1;
    final Random random = new Random();

    // ---------------------------------------------------------------- model

    /** Review record of one edit: 0 pending, 1 passed, 2 rejected. */
    public static final class Pending {
        public String value;
        public String extra;
        public int status;
        public String msg = "";

        Pending(String value, String extra) {
            this.value = value;
            this.extra = extra;
        }
    }

    public static final class User {
        public final long uid;
        public final long created;
        public String phone;
        public String ryToken;
        public String deviceId = "";
        /** 0 until FillUserBaseData: RegStatus 1. */
        public int sex;
        public int age;
        public String name = "", icon = "", sign = "", helloText = "", helloVoice = "", weChat = "", weChatUrl = "";
        public String tag = "", likeTag = "", career = "", figure = "", makeFriendScope = "", friendshipActivities = "";
        public int height, weight;
        public String latitude = "", longitude = "", province = "", city = "";
        public String inviteCode;
        public Long invitedBy;
        public int gold, diamond;
        /** VIP end, unix seconds. */
        public long vipExpire;
        public boolean hadVip;
        /** Real person: 0 none, 1 passed, 2 pending, 3 rejected. */
        public int humanStatus;
        public String humanMsg = "";
        public boolean faceQueried;
        public String faceOrder = "";
        /** Goddess: -1 not applied, 0 pending, 1 passed, 2 rejected. */
        public int goddessStatus = -1;
        public String goddessMsg = "";
        public int loginDays;
        public long lastActiveDay = Long.MIN_VALUE;
        public long lastActive;
        public int youngMode;
        public String youngPwd = "";
        public final Map<String, Integer> push = new LinkedHashMap<>(Map.of("we_chat", 1, "album", 1, "view_follow", 1, "like", 1));
        /** Payout (Alipay) account; status -1 none, 0 under review, 1 bound, 2 rejected. */
        public String bankAccount, bankName, bankIdCard;
        public int bankStatus = -1;
        public String bankMsg = "";
        /** Price of the whole private album (SetUserAlbumPrice id 0); 0 = not charged. */
        public int albumPrice;
        public final List<Integer> album = new ArrayList<>();
        /** uid -> since (ms). */
        public final Map<Long, Long> following = new LinkedHashMap<>();
        public final Map<Long, Long> blocked = new LinkedHashMap<>();
        /** visitor uid -> last visit (ms), most recent last. */
        public final Map<Long, Long> visitors = new LinkedHashMap<>();
        public final Set<Long> weChatUnlocked = new HashSet<>();
        public final Set<Long> privateUnlocked = new HashSet<>();
        public final Set<Long> albumUnlocked = new HashSet<>();
        public final Set<Integer> photoUnlocked = new HashSet<>();
        public int newFans, newVisits;
        /** Profile edits under review, by VerifyPush key: Name, Sign, Icon, WeChat, SayHelloLanguageText/Voice. */
        public final Map<String, Pending> reviews = new HashMap<>();
        public boolean deleted;

        User(long uid, long created) {
            this.uid = uid;
            this.created = created;
        }
    }

    public static final class AlbumItem {
        public final int id;
        public final long owner;
        public String url;
        public int price;
        public int status;
        public String msg = "";

        AlbumItem(int id, long owner, String url) {
            this.id = id;
            this.owner = owner;
            this.url = url;
        }
    }

    public static final class Moment {
        public final int id;
        public final long uid;
        public final long time;
        public String text = "", images = "", video = "", city = "", latitude = "", longitude = "";
        public boolean sexHide;
        /** 0 pending, 1 passed, 2 rejected. */
        public int status;
        public String reason = "";
        /** liker uid -> time (ms). */
        public final Map<Long, Long> likes = new LinkedHashMap<>();
        public int likeNum;
        public boolean deleted;

        Moment(int id, long uid, long time) {
            this.id = id;
            this.uid = uid;
            this.time = time;
        }
    }

    /** A purchase. Only a test sets {@code paid}; see the class comment. */
    public static final class Order {
        public final String no;
        public final long uid;
        /** "gold" or "vip". */
        public final String kind;
        public final int itemId;
        public final String pf;
        public final int rmb;
        public final int gold;
        public final int vipDays;
        public final long created;
        public volatile boolean paid;
        public boolean credited;

        Order(String no, long uid, String kind, int itemId, String pf, int rmb, int gold, int vipDays, long created) {
            this.no = no;
            this.uid = uid;
            this.kind = kind;
            this.itemId = itemId;
            this.pf = pf;
            this.rmb = rmb;
            this.gold = gold;
            this.vipDays = vipDays;
            this.created = created;
        }
    }

    /** IncomeLog row: type "gold" or "diamond", value signed, currValue the balance after. */
    public static final class Income {
        public final long uid;
        public final String type, title;
        public final int value, currValue;
        public final long time;

        Income(long uid, String type, String title, int value, int currValue, long time) {
            this.uid = uid;
            this.type = type;
            this.title = title;
            this.value = value;
            this.currValue = currValue;
            this.time = time;
        }
    }

    /** ExchangeLog row: status 0 pending, 1 done, 2 failed. */
    public static final class Exchange {
        public final long uid;
        public final int diamond;
        public final String title;
        public int status;
        public String reason = "";
        public final long time;

        Exchange(long uid, int diamond, String title, int status, long time) {
            this.uid = uid;
            this.diamond = diamond;
            this.title = title;
            this.status = status;
            this.time = time;
        }
    }

    /** CommitFeedback, or CommitReportData when toUid > 0. */
    public static final class Feedback {
        public final long uid, toUid;
        public final String reason, content, image;
        public final long time;

        Feedback(long uid, long toUid, String reason, String content, String image, long time) {
            this.uid = uid;
            this.toUid = toUid;
            this.reason = reason;
            this.content = content;
            this.image = image;
            this.time = time;
        }
    }

    /** A home / moments banner: its picture and the H5 page it opens (both paths under the server's h5/). */
    public static final class Banner {
        public final String image, page;
        public final long beginTime, endTime;

        public Banner(String image, String page, long beginTime, long endTime) {
            this.image = image;
            this.page = page;
            this.beginTime = beginTime;
            this.endTime = endTime;
        }
    }

    public static final class GoldPackage {
        public final int payId, rmb, gold, bonus;
        public final String title;

        public GoldPackage(int payId, int rmb, int gold, int bonus, String title) {
            this.payId = payId;
            this.rmb = rmb;
            this.gold = gold;
            this.bonus = bonus;
            this.title = title;
        }
    }

    public static final class VipPlan {
        public final int id, days, exchangeDiamond;
        public final double price, oldPrice, renewPrice, newPeoplePrice;
        public final String title;

        public VipPlan(int id, String title, int days, double price, double oldPrice, double renewPrice, double newPeoplePrice, int exchangeDiamond) {
            this.id = id;
            this.title = title;
            this.days = days;
            this.price = price;
            this.oldPrice = oldPrice;
            this.renewPrice = renewPrice;
            this.newPeoplePrice = newPeoplePrice;
            this.exchangeDiamond = exchangeDiamond;
        }
    }

    /** DiamondExchange option: type 1 to cash (rmb), type 2 to gold. */
    public static final class ExchangeOption {
        public final int id, type, diamond, rmb, gold;

        public ExchangeOption(int id, int type, int diamond, int rmb, int gold) {
            this.id = id;
            this.type = type;
            this.diamond = diamond;
            this.rmb = rmb;
            this.gold = gold;
        }
    }

    /** Prices, quotas and option lists (what SystemConfigData and the quota endpoints report). */
    public static final class Config {
        public int pageSize = 20;
        public int weChatGold = 50, privateGold = 30, mapPayGold = 20, momentGold = 10;
        public boolean bindToUnlock = false;
        /** VIP free WeChat / private / combined unlocks per day (vip_free_num); non-VIP get 0. */
        public int vipFreeNum = 3;
        /** Non-VIP daily free views of women's profiles. */
        public int viewLimit = 10;
        public int vipAlbumFree = 3, vipPhotoFree = 5, vipMomentFree = 3, mapFree = 1, vipMapFree = 5;
        public int womanRealPrivate = 5, womanVipPrivate = 10, womanGoddessPrivate = 20, shareFreePrivateCount = 2;
        public int goddessLoginDays = 3, goddessAlbumNum = 3;
        public int albumMax = 15, momentImagesMax = 9;
        /** diamonds per yuan for GetMoney.rmb. */
        public int diamondsPerRmb = 10;
        public List<Integer> albumPrices = List.of(10, 20, 50, 100);
        public boolean allowWomanIcon = false, allowWomanWeChat = false;
        /** When true every submitted edit, moment, photo and verification passes at once. */
        public boolean autoApprove = false;
        /** Latest app version; null = the versionName the client sent (no update). */
        public String currVersion = null;
        public String minVersion = "0.0.0";
        public String ryAppKey = "stub-rong-appkey";
        public int aliPayType = 1, wxPayType = 1;
        public List<GoldPackage> goldPackages = List.of(
                new GoldPackage(1, 6, 60, 0, "60金币"),
                new GoldPackage(2, 30, 300, 30, "300金币"),
                new GoldPackage(3, 68, 680, 80, "680金币"),
                new GoldPackage(4, 128, 1280, 200, "1280金币"),
                new GoldPackage(5, 328, 3280, 600, "3280金币"));
        public List<VipPlan> vipPlans = List.of(
                new VipPlan(1, "1个月", 30, 68, 98, 58, 38, 680),
                new VipPlan(2, "3个月", 90, 168, 294, 148, 128, 1680),
                new VipPlan(3, "12个月", 365, 398, 1176, 358, 298, 3980));
        public List<ExchangeOption> exchangeOptions = List.of(
                new ExchangeOption(1, 1, 100, 10, 0), new ExchangeOption(2, 1, 500, 50, 0), new ExchangeOption(3, 1, 1000, 100, 0),
                new ExchangeOption(11, 2, 100, 0, 100), new ExchangeOption(12, 2, 500, 0, 500), new ExchangeOption(13, 2, 1000, 0, 1000));
        public List<String> friendshipActivities = List.of("吃饭", "看电影", "旅游", "运动", "唱歌", "逛街");
        public List<String> figureEnum = List.of("苗条", "匀称", "丰满", "高挑", "娇小");
        public List<String> reportReason = List.of("色情低俗", "广告营销", "诈骗", "辱骂骚扰", "虚假资料", "其他");
        public List<String> feedbackReason = List.of("功能异常", "体验问题", "充值问题", "建议", "其他");
        public List<String> manLabel = List.of("成熟稳重", "幽默风趣", "阳光", "体贴");
        public List<String> manTraitsLabel = List.of("温柔", "活泼", "知性", "可爱");
        public List<String> womanLabel = List.of("温柔", "活泼", "知性", "可爱", "御姐");
        public List<String> womanTraitsLabel = List.of("成熟稳重", "幽默风趣", "阳光", "体贴", "大方");
        public String sayHello = "你好，很高兴认识你";
        /** Shown from begin to end (unix seconds). */
        public List<Banner> banners = List.of(new Banner("banner/share", "share", 0, 4102444800L),
                new Banner("banner/invite", "friends/invite", 0, 4102444800L));
    }

    // ---------------------------------------------------------------- time and counters

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    long nowSec() {
        return now() / 1000;
    }

    long today() {
        return LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toEpochDay();
    }

    public int used(long uid, String counter) {
        return daily.getOrDefault(today() + "|" + uid + "|" + counter, 0);
    }

    void use(long uid, String counter) {
        daily.merge(today() + "|" + uid + "|" + counter, 1, Integer::sum);
    }

    // ---------------------------------------------------------------- users

    /** A live (not deleted) user, or null. */
    public User user(long uid) {
        User u = users.get(uid);
        return u == null || u.deleted ? null : u;
    }

    public String lastCode(String phone) {
        return issuedCodes.get(phone);
    }

    User createUser(String phone) {
        User u = new User(nextUid++, now());
        u.phone = phone;
        u.inviteCode = Long.toString(u.uid * 7 + 12345, 36).toUpperCase();
        u.ryToken = "ry-" + u.uid + "-" + Long.toHexString(random.nextLong());
        users.put(u.uid, u);
        uidByPhone.put(phone, u.uid);
        return u;
    }

    boolean isVip(User u) {
        return u.vipExpire > nowSec();
    }

    boolean isNew(User u) {
        return now() - u.created < 7L * 86400_000;
    }

    boolean isOnline(User u) {
        return now() - u.lastActive < 5 * 60_000;
    }

    /** Consecutive active days, counted on every signed-in request. */
    void touch(User u) {
        long day = today();
        if (u.lastActiveDay != day) u.loginDays = u.lastActiveDay == day - 1 ? u.loginDays + 1 : 1;
        u.lastActiveDay = day;
        u.lastActive = now();
    }

    boolean blockedEither(User a, User b) {
        return a.blocked.containsKey(b.uid) || b.blocked.containsKey(a.uid);
    }

    int approvedAlbumCount(User u) {
        int n = 0;
        for (int id : u.album) if (albums.get(id).status == 1) n++;
        return n;
    }

    // ---------------------------------------------------------------- money

    void addGold(User u, int delta, String title) {
        u.gold += delta;
        incomeLog.add(new Income(u.uid, "gold", title, delta, u.gold, nowSec()));
    }

    void addDiamond(User u, int delta, String title) {
        u.diamond += delta;
        incomeLog.add(new Income(u.uid, "diamond", title, delta, u.diamond, nowSec()));
    }

    void addVipDays(User u, int days) {
        u.vipExpire = Math.max(u.vipExpire, nowSec()) + days * 86400L;
        u.hadVip = true;
    }

    /** Applies orders a test has marked paid. The server itself never marks an order paid. */
    void settleOrders() {
        for (Order o : orders) {
            if (!o.paid || o.credited) continue;
            User u = users.get(o.uid);
            o.credited = true;
            if (u == null) continue;
            if (o.kind.equals("vip")) {
                addVipDays(u, o.vipDays);
            } else {
                addGold(u, o.gold, "充值" + o.rmb + "元");
            }
        }
    }

    // ---------------------------------------------------------------- reviews (test hooks)

    /** Stores an edit as pending (or passes it at once under autoApprove). */
    void submit(User u, String key, String value, String extra) {
        Pending p = new Pending(value, extra);
        u.reviews.put(key, p);
        if (config.autoApprove) review(u.uid, key, true, "");
    }

    /**
     * Approves or rejects the pending item of a user. Keys as in VerifyPush: Name, Sign, Icon,
     * WeChat, SayHelloLanguageText, SayHelloLanguageVoice, HumanStatus, GoddessAuth, BankAccount.
     */
    public synchronized void review(long uid, String key, boolean pass, String msg) {
        User u = users.get(uid);
        if (u == null) return;
        String m = msg == null ? "" : msg;
        switch (key) {
            case "HumanStatus":
                if (u.humanStatus == 2) { u.humanStatus = pass ? 1 : 3; u.humanMsg = m; pushVerify(u, key, u.humanStatus, null, m); push(u, "UpdateUserInfo"); }
                return;
            case "GoddessAuth":
                if (u.goddessStatus == 0) { u.goddessStatus = pass ? 1 : 2; u.goddessMsg = m; pushVerify(u, key, u.goddessStatus, null, m); push(u, "UpdateUserInfo"); }
                return;
            case "BankAccount":
                if (u.bankStatus == 0) { u.bankStatus = pass ? 1 : 2; u.bankMsg = m; pushVerify(u, key, u.bankStatus, null, m); }
                return;
            default:
        }
        Pending p = u.reviews.get(key);
        if (p == null || p.status != 0) return;
        p.status = pass ? 1 : 2;
        p.msg = m;
        pushVerify(u, key, p.status, null, m);
        if (!pass) return;
        switch (key) {
            case "Name": u.name = p.value; break;
            case "Sign": u.sign = p.value; break;
            case "Icon": u.icon = p.value; break;
            case "SayHelloLanguageText": u.helloText = p.value; break;
            case "SayHelloLanguageVoice": u.helloVoice = p.value; break;
            case "WeChat": u.weChat = p.value; u.weChatUrl = p.extra; break;
            default:
        }
        push(u, "UpdateUserInfo");
    }

    public synchronized void reviewMoment(int id, boolean pass, String msg) {
        Moment m = moments.get(id);
        if (m != null && m.status == 0) {
            m.status = pass ? 1 : 2;
            m.reason = msg == null ? "" : msg;
            User u = users.get(m.uid);
            if (u != null) pushVerify(u, "Moment", m.status, m.id, m.reason);
        }
    }

    public synchronized void reviewAlbum(int id, boolean pass, String msg) {
        AlbumItem a = albums.get(id);
        if (a != null && a.status == 0) {
            a.status = pass ? 1 : 2;
            a.msg = msg == null ? "" : msg;
            User u = users.get(a.owner);
            if (u != null) pushVerify(u, "UserAlbum", a.status, a.id, a.msg);
        }
    }

    /** Tells the user's app a review result as the server does: a ServerPush "VerifyPush". */
    private void pushVerify(User u, String key, int value, Integer id, String msg) {
        push(u, "VerifyPush", "key", key, "value", value, "id", id, "msg", msg);
    }

    /**
     * Sends the user's app a ServerPush over the IM as the server does: the operation and its
     * key/value pairs (null values left out), signed with the MD5 of the user's session token
     * (none while the user has no session).
     */
    void push(User u, String operation, Object... keyValues) {
        String token = tokens.get(u.uid);
        if (token == null) return;
        com.google.gson.JsonObject push = new com.google.gson.JsonObject();
        push.addProperty("Tk", Protocol.md5(token));
        push.addProperty("operation", operation);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Number) push.addProperty((String) keyValues[i], (Number) v);
            else if (v != null) push.addProperty((String) keyValues[i], v.toString());
        }
        io.rong.imlib.ImServer.get().deliverServerPush(String.valueOf(u.uid), push.toString());
    }

    /** Passes everything that is pending. */
    public synchronized void approveAll() {
        for (User u : users.values()) {
            for (String key : new ArrayList<>(u.reviews.keySet())) review(u.uid, key, true, "");
            review(u.uid, "HumanStatus", true, "");
            review(u.uid, "GoddessAuth", true, "");
            review(u.uid, "BankAccount", true, "");
        }
        for (Moment m : moments.values()) reviewMoment(m.id, true, "");
        for (AlbumItem a : albums.values()) reviewAlbum(a.id, true, "");
    }
}
