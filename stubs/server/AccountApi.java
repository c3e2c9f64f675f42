// Stand-in for the app's backend server (not reachable here): sign-in, own profile, verification, settings, config, wallet and orders.
package server;

import static server.Req.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Endpoints of api.md §2.1, §2.2 (mine), §2.4 push switches and §2.7 (config). */
final class AccountApi {
    private final BackendServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    AccountApi(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Handler> r) {
        // sign-in (open: no session needed)
        r.put("VerifyCode", this::verifyCode);
        r.put("login", this::login);
        r.put("GetVersionData", this::versionData);
        r.put("GetDeviceConfig", this::deviceConfig);
        r.put("GetSystemConfig", this::systemConfig);
        // account
        r.put("FillUserBaseData", this::fillUserBaseData);
        r.put("LogOut", q -> { q.s.tokens.remove(q.me.uid); return obj(); });
        r.put("DeleteAccount", this::deleteAccount);
        r.put("BindPhone", this::bindPhone);
        // own profile (edits that go to review: Icon, Name, Sign, SayHello*, WeChat)
        r.put("UpdateUserInfo", this::updateUserInfo);
        r.put("UpdateIcon", q -> { q.s.submit(q.me, "Icon", q.need("icon"), null); return obj(); });
        r.put("UpdateName", this::updateName);
        r.put("SetSign", q -> { q.s.submit(q.me, "Sign", q.need("sign"), null); return obj(); });
        r.put("SetSayHelloLanguage", this::setSayHello);
        r.put("SetWeChatInfo", this::setWeChat);
        r.put("ReportLocation", this::reportLocation);
        r.put("GetInviteCode", q -> obj("code", q.me.inviteCode));
        r.put("SharePoster", q -> { q.s.use(q.me.uid, "share"); return obj(); });
        r.put("GetYoungModel", q -> obj("young_model", q.me.youngMode));
        r.put("SetYoungModel", this::setYoungModel);
        r.put("GetMsgPushSwitch", q -> q.me.push);
        r.put("MsgPushSwitch", this::msgPushSwitch);
        r.put("CommitFeedback", q -> feedback(q, 0));
        r.put("CommitReportData", q -> feedback(q, q.other("to_uid").uid));
        // uploads
        r.put("GetAliOssUploadSign", this::uploadSign);
        r.put("ResourceReview", this::resourceReview);
        // verification
        r.put("HumanAuthStatus", q -> obj("status", q.me.humanStatus, "msg", q.me.humanMsg));
        r.put("GetTencentFacialInfo", this::facialInfo);
        r.put("QueryFaceRecord", this::queryFaceRecord);
        r.put("CommitHumanAuth", this::commitHumanAuth);
        r.put("GoddessStatus", q -> obj("status", q.me.goddessStatus, "msg", q.me.goddessMsg));
        r.put("GoddessCondition", this::goddessCondition);
        r.put("GoddessAuth", this::goddessAuth);
        // wallet
        r.put("GetMoney", q -> obj("gold", q.me.gold, "diamond", q.me.diamond,
                "rmb", q.me.diamond / (double) q.s.config.diamondsPerRmb));
        r.put("GetSysPayData", this::sysPayData);
        r.put("DoPayOrder", this::doPayOrder);
        r.put("GetVIPRechargeConfig", this::vipConfig);
        r.put("DoVipOrder", this::doVipOrder);
        r.put("DiamondExchangeVip", this::diamondExchangeVip);
        r.put("GetSysWithdrawData", this::withdrawData);
        r.put("DiamondExchange", this::diamondExchange);
        r.put("GetBindBankAccount", q -> obj("info", obj("account", q.me.bankAccount, "name", q.me.bankName,
                "id_card", q.me.bankIdCard, "status", q.me.bankStatus, "msg", q.me.bankMsg)));
        r.put("BindBankAccount", this::bindBankAccount);
        r.put("IncomeLog", this::incomeLog);
        r.put("ExchangeLog", this::exchangeLog);
    }

    // ---------------------------------------------------------------- sign-in

    private static String phone(String text) {
        if (text == null || !text.matches("\\d{11}")) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        return text;
    }

    /** Checks and uses up the last code VerifyCode issued for the phone. */
    private static void checkCode(Store s, String phone, String code) {
        String want = s.codes.get(phone);
        if (want == null || !want.equals(code)) throw new ApiError(ApiError.BAD_CODE, "验证码错误");
        s.codes.remove(phone);
    }

    private Object verifyCode(Req q) {
        String phone = phone(Protocol.unbase64(q.need("Phone2")));
        String code = String.format("%06d", q.s.random.nextInt(1_000_000));
        q.s.codes.put(phone, code);
        q.s.issuedCodes.put(phone, code);
        // The code is only kept in memory and printed to the console; no SMS goes out, whereas the
        // real service texts it to the phone.
        System.out.println("[backend] VerifyCode " + phone + " -> " + code);
        return obj();
    }

    /** pf 1: SMS code (account2/code2 Base64); pf 4: one-click token "jv-token:<phone>". */
    private Object login(Req q) {
        Store s = q.s;
        String pf = q.need("pf");
        String phone;
        if (pf.equals("1")) {
            phone = phone(Protocol.unbase64(q.need("account2")));
            checkCode(s, phone, Protocol.unbase64(q.need("code2")));
        } else if (pf.equals("4")) {
            String token = q.need("accessToken");
            // Any token that starts with jv-token: and carries an 11-digit phone signs that phone
            // in; the real service checks the token with the one-click login provider instead.
            if (!token.startsWith("jv-token:")) throw new ApiError(ApiError.BAD_CODE, "一键登录失败，请使用验证码登录");
            phone = phone(token.substring("jv-token:".length()));
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "不支持的登录方式");
        }
        Long uid = s.uidByPhone.get(phone);
        Store.User u = uid == null ? null : s.user(uid);
        if (u == null) u = s.createUser(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(u.uid, token);
        s.touch(u);
        u.deviceId = q.device.getOrDefault("deviceId", u.deviceId);
        int reg = u.sex == 0 ? 1 : 0;
        System.out.println("[backend] login " + phone + " uid=" + u.uid + " RegStatus=" + reg);
        // LoginData's keys are capitalised, as the app reads them.
        return obj("RYToken", u.ryToken, "Token", token, "RegStatus", reg, "Uid", u.uid);
    }

    private Object fillUserBaseData(Req q) {
        Store.User u = q.me;
        if (u.sex != 0) throw new ApiError(ApiError.REFUSED, "资料已完善");
        int sex = q.integer("sex", 0);
        if (sex != 1 && sex != 2) throw new ApiError(ApiError.BAD_PARAM, "请填写正确的性别");
        int age = q.integer("age", 0);
        if (age < 18 || age > 100) throw new ApiError(ApiError.BAD_PARAM, "请选择年龄");
        String name = q.need("name");
        if (name.length() > 16) throw new ApiError(ApiError.BAD_PARAM, "昵称过长");
        Store.Config c = q.s.config;
        if (sex == 2 && !c.allowWomanIcon && !q.has("head_url")) throw new ApiError(ApiError.BAD_PARAM, "请上传头像");
        if (sex == 2 && !c.allowWomanWeChat && (!q.has("we_chat") || !q.has("we_chat_url"))) {
            throw new ApiError(ApiError.BAD_PARAM, "请输入微信并上传微信二维码");
        }
        if (q.has("invite_code")) {
            for (Store.User o : q.s.users.values()) {
                if (o != u && o.inviteCode.equalsIgnoreCase(q.str("invite_code"))) u.invitedBy = o.uid;
            }
        }
        // Registration values are taken as they are; later edits go to review.
        u.sex = sex;
        u.age = age;
        u.name = name;
        u.icon = q.str("head_url");
        u.weChat = q.str("we_chat");
        u.weChatUrl = q.str("we_chat_url");
        return obj();
    }

    private Object deleteAccount(Req q) {
        Store.User u = q.me;
        u.deleted = true;
        q.s.tokens.remove(u.uid);
        if (u.phone != null) q.s.uidByPhone.remove(u.phone);
        return obj();
    }

    private Object bindPhone(Req q) {
        String phone = phone(q.need("phone"));
        checkCode(q.s, phone, q.need("code"));
        Long owner = q.s.uidByPhone.get(phone);
        if (owner != null && owner != q.me.uid && q.s.user(owner) != null) throw new ApiError(ApiError.REFUSED, "该手机号已被其他账号绑定");
        if (q.me.phone != null) q.s.uidByPhone.remove(q.me.phone);
        q.me.phone = phone;
        q.s.uidByPhone.put(phone, q.me.uid);
        return obj();
    }

    // ---------------------------------------------------------------- own profile

    private Object updateUserInfo(Req q) {
        Store.User u = q.me;
        int changed = 0;
        if (q.has("age")) { u.age = q.integer("age", u.age); changed++; }
        if (q.has("height")) { u.height = q.integer("height", u.height); changed++; }
        if (q.has("weight")) { u.weight = q.integer("weight", u.weight); changed++; }
        if (q.has("career")) { u.career = q.str("career"); changed++; }
        if (q.has("make_friend_scope")) { u.makeFriendScope = q.str("make_friend_scope"); changed++; }
        if (q.has("tag")) { u.tag = q.str("tag"); changed++; }
        if (q.has("friendship_activities")) { u.friendshipActivities = q.str("friendship_activities"); changed++; }
        if (q.has("like_tag")) { u.likeTag = q.str("like_tag"); changed++; }
        if (q.has("figure")) { u.figure = q.str("figure"); changed++; }
        // changed == 0 is accepted: the real-person steps resend no value the profile already holds
        return obj();
    }

    private Object updateName(Req q) {
        String name = q.need("name");
        if (name.length() > 8) throw new ApiError(ApiError.BAD_PARAM, "昵称最多8个字");
        q.s.submit(q.me, "Name", name, null);
        return obj();
    }

    private Object setSayHello(Req q) {
        int type = q.integer("type", 0);
        String content = q.need("content");
        if (type == 1) {
            if (content.length() > 20) throw new ApiError(ApiError.BAD_PARAM, "招呼语最多20个字");
            q.s.submit(q.me, "SayHelloLanguageText", content, null);
        } else if (type == 2) {
            int at = content.lastIndexOf("?sec=");
            int sec = -1;
            try {
                sec = at < 0 ? -1 : Integer.parseInt(content.substring(at + 5));
            } catch (NumberFormatException ignored) {
                // stays -1
            }
            if (sec < 5 || sec > 30) throw new ApiError(ApiError.BAD_PARAM, "语音时长需在5到30秒之间");
            q.s.submit(q.me, "SayHelloLanguageVoice", content, null);
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误 type");
        }
        return obj();
    }

    private Object setWeChat(Req q) {
        String weChat = q.need("we_chat"), url = q.need("we_chat_url");
        Store.User u = q.me;
        Store.Pending p = u.reviews.get("WeChat");
        boolean sameAsPending = p != null && p.status != 2 && weChat.equals(p.value) && url.equals(p.extra);
        if (sameAsPending || (weChat.equals(u.weChat) && url.equals(u.weChatUrl))) {
            throw new ApiError(ApiError.WECHAT_UNCHANGED, "微信信息未修改");
        }
        q.s.submit(u, "WeChat", weChat, url);
        return obj();
    }

    private Object reportLocation(Req q) {
        Store.User u = q.me;
        if (q.has("latitude") && q.has("longitude")) {
            u.latitude = q.str("latitude");
            u.longitude = q.str("longitude");
        }
        if (q.has("provin")) u.province = q.str("provin");
        if (q.has("city")) u.city = q.str("city");
        return obj();
    }

    private Object setYoungModel(Req q) {
        String pwd = q.need("model_pwd");
        if (!pwd.matches("\\d{4}")) throw new ApiError(ApiError.BAD_PARAM, "请输入4位数字密码");
        int type = q.integer("model_type", -1);
        Store.User u = q.me;
        if (type == 1) {
            u.youngMode = 1;
            u.youngPwd = pwd;
        } else if (type == 0) {
            if (u.youngMode == 1 && !pwd.equals(u.youngPwd)) throw new ApiError(ApiError.REFUSED, "密码错误");
            u.youngMode = 0;
            u.youngPwd = "";
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误 model_type");
        }
        return obj();
    }

    private Object msgPushSwitch(Req q) {
        String type = q.need("type");
        if (!q.me.push.containsKey(type)) throw new ApiError(ApiError.BAD_PARAM, "参数错误 type");
        q.me.push.put(type, q.integer("switch", 1) == 0 ? 0 : 1);
        return obj();
    }

    /** reason and image arrive as JSON array text. */
    private Object feedback(Req q, long toUid) {
        int reasons = jsonArraySize(q.str("reason"));
        if (reasons == 0 && !q.has("content")) throw new ApiError(ApiError.BAD_PARAM, "请选择原因或填写内容");
        q.s.feedback.add(new Store.Feedback(q.me.uid, toUid, q.str("reason"), q.str("content"), q.str("image"), q.s.nowSec()));
        return obj();
    }

    private static int jsonArraySize(String text) {
        try {
            JsonArray a = JsonParser.parseString(text).getAsJsonArray();
            return a.size();
        } catch (RuntimeException e) {
            return text.isEmpty() ? 0 : 1;
        }
    }

    // ---------------------------------------------------------------- uploads

    /**
     * Upload target: the app's OSS client PUTs to its own host; a stand-in uploader may PUT the
     * bytes to {@code cdn_url + file_path} here instead, which this server then serves.
     */
    /** The bucket uploads go to; its objects are served under files/<bucket>/. */
    static final String BUCKET = "stub-bucket";

    private Object uploadSign(Req q) {
        String type = q.need("uploadType");
        if (!List.of("1", "3", "5", "12", "13", "14").contains(type)) throw new ApiError(ApiError.BAD_PARAM, "参数错误 uploadType");
        String fileName = q.need("file_name");
        String prefix = "u" + q.me.uid + "/t" + type + "/" + q.s.now() + "/";
        // The secret and the security token are random hex made for each call rather than
        // temporary credentials from the storage service, and the endpoint names this server's
        // files/ path, so uploads land here rather than in cloud storage.
        String secret = Long.toHexString(q.s.random.nextLong());
        // the OSS client puts the bucket in front of the key when its endpoint is this host's files/
        return obj("security_token", "sts-" + secret, "access_key_secret", secret, "access_key_id", "stub-" + q.me.uid,
                "bucket_name", BUCKET, "callback_url", "", "callback_body", "", "session_key", secret,
                "endpoint", server.baseUrl() + "files/", "cdn_url", server.baseUrl() + "files/" + BUCKET + "/",
                "file_path", prefix + fileName, "object_key", prefix, "region", "stub");
    }

    private Object resourceReview(Req q) {
        String type = q.need("uploadType"), url = q.need("filePath");
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw new ApiError(ApiError.REFUSED, "图片审核不通过");
        String own = server.baseUrl() + "files/";
        if (url.startsWith(own) && !q.s.files.containsKey(url.substring(own.length()))) throw new ApiError(ApiError.NOT_FOUND, "文件不存在");
        q.s.reviewedResources.add(type + "|" + url);
        return obj();
    }

    // ---------------------------------------------------------------- verification

    private Object facialInfo(Req q) {
        Store.User u = q.me;
        u.faceOrder = "face" + u.uid + "x" + q.s.now();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // face_id and sign are MD5 values computed here from the order id, a nonce and the uid,
        // rather than values obtained from the face-verification service.
        return obj("agreement_no", u.faceOrder, "face_id", Protocol.md5(u.faceOrder).substring(0, 24), "nonce", nonce,
                "sign", Protocol.md5(u.faceOrder + nonce + u.uid), "user_id", String.valueOf(u.uid));
    }

    private Object queryFaceRecord(Req q) {
        if (q.me.faceOrder.isEmpty()) throw new ApiError(ApiError.REFUSED, "请先进行人脸识别");
        q.me.faceQueried = true;
        return "";
    }

    private Object commitHumanAuth(Req q) {
        Store.User u = q.me;
        if (u.humanStatus == 1) throw new ApiError(ApiError.REFUSED, "您已审核通过");
        if (u.humanStatus == 2) throw new ApiError(ApiError.REFUSED, "审核中，请耐心等待");
        if (u.faceOrder.isEmpty()) throw new ApiError(ApiError.REFUSED, "请先进行人脸识别");
        u.humanStatus = 2;
        u.humanMsg = "";
        if (q.s.config.autoApprove) q.s.review(u.uid, "HumanStatus", true, "");
        return obj();
    }

    private Object goddessCondition(Req q) {
        Store.Config c = q.s.config;
        return obj("login_num_limit", c.goddessLoginDays, "album_num_limit", c.goddessAlbumNum,
                "login_num", q.me.loginDays, "album_num", q.s.approvedAlbumCount(q.me));
    }

    private Object goddessAuth(Req q) {
        Store.User u = q.me;
        Store.Config c = q.s.config;
        if (u.sex != 2) throw new ApiError(ApiError.REFUSED, "仅女性用户可申请女神认证");
        if (u.goddessStatus == 0) throw new ApiError(ApiError.REFUSED, "审核中，请耐心等待");
        if (u.goddessStatus == 1) throw new ApiError(ApiError.REFUSED, "您已是女神");
        if (u.humanStatus != 1) throw new ApiError(ApiError.REFUSED, "请先完成真人认证");
        if (u.loginDays < c.goddessLoginDays) throw new ApiError(ApiError.REFUSED, "连续登录天数不足");
        if (q.s.approvedAlbumCount(u) < c.goddessAlbumNum) throw new ApiError(ApiError.REFUSED, "相册照片数量不足");
        u.goddessStatus = 0;
        u.goddessMsg = "";
        if (c.autoApprove) q.s.review(u.uid, "GoddessAuth", true, "");
        return obj();
    }

    // ---------------------------------------------------------------- config (names not in the app)

    private String currVersion(Req q) {
        String v = q.s.config.currVersion;
        if (v == null) v = q.headers.get("versionName");
        return v == null || v.isEmpty() ? "1.0.0" : v;
    }

    private Object versionData(Req q) {
        return obj("content", "", "curr_version", currVersion(q), "link_url", server.baseUrl() + "files/" + BackendServer.UPDATE_FILE,
                "min_version", q.s.config.minVersion, "pack", q.device.getOrDefault("packageName", ""));
    }

    /** DeviceConfigData. */
    private Object deviceConfig(Req q) {
        Store.Config c = q.s.config;
        String uuid = q.device.getOrDefault("deviceId", "");
        if (uuid.isEmpty()) uuid = UUID.randomUUID().toString();
        return obj("serverTime", q.s.now(), "ws_upload_domain", server.baseUrl(), "cdn_domain", server.baseUrl() + "files/",
                "ry_appkey", c.ryAppKey, "curr_version", currVersion(q), "uuid", uuid,
                "allow_register_woman_icon", c.allowWomanIcon, "allow_register_woman_wechat", c.allowWomanWeChat);
    }

    /** SystemConfigData. */
    private Object systemConfig(Req q) {
        Store.Config c = q.s.config;
        List<Object> banners = new ArrayList<>();
        for (Store.Banner b : c.banners) {
            banners.add(obj("image", server.baseUrl() + "h5/" + b.image, "target_type", 1, "target_content", server.baseUrl() + "h5/" + b.page,
                    "begin_time", b.beginTime, "end_time", b.endTime));
        }
        return obj("sys_banner_data", banners, "vip_free_num", c.vipFreeNum, "we_chat_gold", c.weChatGold,
                "private_gold", c.privateGold, "bind_to_unlock", c.bindToUnlock,
                "friendship_activities", c.friendshipActivities, "figure_enum", c.figureEnum,
                "woman_real_day_private_num", c.womanRealPrivate, "woman_vip_day_private_num", c.womanVipPrivate,
                "woman_goddess_day_private_num", c.womanGoddessPrivate, "user_album_price", c.albumPrices,
                "report_reason", c.reportReason, "feedback_reason", c.feedbackReason, "man_label", c.manLabel,
                "man_traits_label", c.manTraitsLabel, "woman_label", c.womanLabel, "woman_traits_label", c.womanTraitsLabel,
                "map_pay_gold", c.mapPayGold, "say_hello", c.sayHello, "is_read_destruction", 1, "is_h5_pay", 0,
                "shield_we_chat", false, "shield_read_destruction", false, "is_we_chat_pay", c.wxPayType != 0,
                "open_young_model", true, "close_notice_auth", false, "h5_link", server.baseUrl() + "h5",
                "shareFreePrivateCount", c.shareFreePrivateCount);
    }

    // ---------------------------------------------------------------- wallet and orders

    private Object sysPayData(Req q) {
        List<Object> list = new ArrayList<>();
        for (Store.GoldPackage g : q.s.config.goldPackages) {
            list.add(obj("pay_id", g.payId, "pay_rmb", g.rmb, "gold_value", g.gold, "title", g.title,
                    "tips", g.bonus > 0 ? "多送" + g.bonus + "金币" : "", "award_list", g.bonus > 0 ? "赠送" + g.bonus + "金币" : ""));
        }
        return obj("sys_recharge_data", list, "wx_pay_type", q.s.config.wxPayType, "ali_pay_type", q.s.config.aliPayType);
    }

    private static String payChannel(Req q) {
        String pf = q.need("pf");
        if (!pf.equals("alipay") && !pf.equals("weixin")) throw new ApiError(ApiError.BAD_PARAM, "不支持的支付方式");
        return pf;
    }

    /** The order stays unpaid: see Store's class comment. */
    private Object newOrder(Req q, String kind, int itemId, int rmb, int gold, int days, String subject) {
        String pf = payChannel(q);
        Store s = q.s;
        Store.Order o = new Store.Order("P" + s.nowSec() + String.format("%04d", s.nextOrderNo++), q.me.uid, kind, itemId, pf, rmb, gold, days, s.now());
        s.orders.add(o);
        System.out.println("[backend] order " + o.no + " " + kind + " uid=" + o.uid + " rmb=" + rmb + " (unpaid)");
        // Orders are only recorded here. Both pay strings carry fixed stub ids and this MD5 of
        // order number, amount and channel in place of a merchant signature, so the Alipay and
        // WeChat Pay SDKs cannot complete a payment with them.
        String sign = Protocol.md5(o.no + rmb + pf);
        if (pf.equals("alipay")) {
            return obj("data", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.no + "&total_amount=" + rmb
                    + "&subject=" + subject + "&sign=" + sign);
        }
        Map<String, Object> wx = obj("appid", "wx-stub", "noncestr", sign.substring(0, 16), "package", "Sign=WXPay",
                "partnerid", "stub-partner", "prepayid", o.no, "sign", sign, "timestamp", String.valueOf(s.nowSec()), "pay_data", "");
        return obj("data", gson.toJson(wx));
    }

    private Object doPayOrder(Req q) {
        int id = q.integer("pay_id", 0);
        for (Store.GoldPackage g : q.s.config.goldPackages) {
            if (g.payId == id) return newOrder(q, "gold", id, g.rmb, g.gold + g.bonus, 0, g.title);
        }
        throw new ApiError(ApiError.NOT_FOUND, "充值档位不存在");
    }

    private Store.VipPlan plan(Req q) {
        int id = q.integer("vip_id", 0);
        for (Store.VipPlan p : q.s.config.vipPlans) if (p.id == id) return p;
        throw new ApiError(ApiError.NOT_FOUND, "会员套餐不存在");
    }

    /** Seconds left of the new-user offer (first 24 h after sign-up). */
    private static long newPeopleLeft(Req q) {
        return Math.max(0, (q.me.created + 86400_000L - q.s.now()) / 1000);
    }

    private static double vipPrice(Req q, Store.VipPlan p) {
        if (newPeopleLeft(q) > 0 && !q.me.hadVip) return p.newPeoplePrice;
        return q.me.hadVip ? p.renewPrice : p.price;
    }

    private Object vipConfig(Req q) {
        List<Object> list = new ArrayList<>();
        long left = q.me.hadVip ? 0 : newPeopleLeft(q);
        for (Store.VipPlan p : q.s.config.vipPlans) {
            list.add(obj("id", p.id, "title", p.title, "price", p.price, "old_price", p.oldPrice, "renew_price", p.renewPrice,
                    "limited_time_exclusive_price", left > 0 ? p.newPeoplePrice : 0.0, "new_people_countdown", left,
                    "bottom_desc", p.days + "天", "top_right_corner_desc", "", "exclusive_tag", left > 0 ? "新人专享" : "",
                    "exchange_diamond", p.exchangeDiamond, "isCheckReRecharge", q.me.hadVip));
        }
        return list;
    }

    private Object doVipOrder(Req q) {
        Store.VipPlan p = plan(q);
        return newOrder(q, "vip", p.id, (int) Math.round(vipPrice(q, p)), 0, p.days, "会员" + p.title);
    }

    private Object diamondExchangeVip(Req q) {
        Store.VipPlan p = plan(q);
        Store.User u = q.me;
        if (u.diamond < p.exchangeDiamond) throw new ApiError(ApiError.NO_DIAMOND, "钻石不足");
        q.s.addDiamond(u, -p.exchangeDiamond, "兑换会员" + p.title);
        q.s.addVipDays(u, p.days);
        q.s.exchangeLog.add(new Store.Exchange(u.uid, p.exchangeDiamond, "兑换会员" + p.title, 1, q.s.nowSec()));
        return obj();
    }

    private Object withdrawData(Req q) {
        List<Object> cash = new ArrayList<>(), gold = new ArrayList<>();
        for (Store.ExchangeOption o : q.s.config.exchangeOptions) {
            (o.type == 1 ? cash : gold).add(obj("id", o.id, "rmb", o.rmb, "gold", o.gold, "diamond", o.diamond, "type", o.type));
        }
        return obj("diamond_rmb_config", cash, "diamond_gold_config", gold);
    }

    /** To gold at once; to cash pending (needs a bound Alipay account and real-person status). */
    private Object diamondExchange(Req q) {
        int id = q.integer("config_id", 0);
        Store.ExchangeOption o = null;
        for (Store.ExchangeOption x : q.s.config.exchangeOptions) if (x.id == id) o = x;
        if (o == null) throw new ApiError(ApiError.NOT_FOUND, "兑换档位不存在");
        Store.User u = q.me;
        Store s = q.s;
        if (u.diamond < o.diamond) throw new ApiError(ApiError.NO_DIAMOND, "钻石不足");
        if (o.type == 1) {
            if (u.bankStatus != 1) throw new ApiError(ApiError.REFUSED, "请先绑定提现账号");
            if (u.humanStatus != 1) throw new ApiError(ApiError.REFUSED, "请先完成真人认证");
            s.addDiamond(u, -o.diamond, "提现" + o.rmb + "元");
            s.exchangeLog.add(new Store.Exchange(u.uid, o.diamond, "提现" + o.rmb + "元", 0, s.nowSec()));
        } else {
            s.addDiamond(u, -o.diamond, "兑换" + o.gold + "金币");
            s.addGold(u, o.gold, "钻石兑换");
            s.exchangeLog.add(new Store.Exchange(u.uid, o.diamond, "兑换" + o.gold + "金币", 1, s.nowSec()));
        }
        return obj();
    }

    private Object bindBankAccount(Req q) {
        Store.User u = q.me;
        if (u.bankStatus == 0) throw new ApiError(ApiError.REFUSED, "账号审核中，请耐心等待");
        String account = q.need("account"), name = q.need("name"), idCard = q.need("id_card");
        String phone = phone(q.need("phone"));
        checkCode(q.s, phone, q.need("code"));
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(ApiError.BAD_PARAM, "身份证号格式不正确");
        u.bankAccount = account;
        u.bankName = name;
        u.bankIdCard = idCard;
        u.bankStatus = 0;
        u.bankMsg = "";
        if (q.s.config.autoApprove) q.s.review(u.uid, "BankAccount", true, "");
        return obj();
    }

    private Object incomeLog(Req q) {
        String type = q.str("type").equals("gold") ? "gold" : "diamond";
        List<Object> rows = new ArrayList<>();
        List<Store.Income> all = q.s.incomeLog;
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Income x = all.get(i);
            if (x.uid == q.me.uid && x.type.equals(type)) {
                rows.add(obj("curr_value", x.currValue, "time", x.time, "title", x.title, "value", x.value, "type", 0));
            }
        }
        return obj("list", Views.page(rows, q.page(), q.s.config.pageSize));
    }

    private Object exchangeLog(Req q) {
        List<Object> rows = new ArrayList<>();
        List<Store.Exchange> all = q.s.exchangeLog;
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Exchange x = all.get(i);
            if (x.uid == q.me.uid) rows.add(obj("diamond", x.diamond, "reason", x.reason, "status", x.status, "time", x.time, "title", x.title));
        }
        return Views.page(rows, q.page(), q.s.config.pageSize);
    }
}
