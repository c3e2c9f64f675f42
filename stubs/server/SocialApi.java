// Stand-in for the app's backend server (not reachable here): profiles, home lists, follows, black list, unlocks, albums and moments.
package server;

import static server.Req.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Endpoints of api.md §2.1 (profile views, quotas), §2.2 (album, social lists, moments), §2.3
 * home, §2.4 chat and §2.5 moments, with the rules of §3.
 *
 * <p>Paying: every unlock first uses a free daily use when one is left (VIP quotas; women's own
 * quota for chats), else charges gold; gold paid for another user's content is credited to that
 * user as the same number of diamonds.
 */
final class SocialApi {
    void register(Map<String, BackendServer.Handler> r) {
        // profiles
        r.put("GetUserInfo", this::userInfo);
        r.put("IsViewGetUserInfo", q -> obj("is_view", q.s.used(q.me.uid, "view:" + q.num("to_uid", 0)) > 0));
        r.put("ViewRemainingNum", q -> obj("limit", q.s.config.viewLimit, "view_num", q.s.used(q.me.uid, "view")));
        r.put("GetUserBasicInfo", this::basicInfo);
        r.put("ViewEncryptionUserWeChat", this::viewWeChat);
        // home and search
        r.put("AnnexPeople", q -> people(q, "annex"));
        r.put("Recommend", q -> people(q, "recommend"));
        r.put("NewPeople", q -> people(q, "new"));
        r.put("SearchUserInfo", q -> people(q, "search"));
        // follows, visitors, black list
        r.put("FollowedUser", this::follow);
        r.put("UnFollowedUser", q -> { q.me.following.remove(q.num("to_uid", 0)); return obj(); });
        r.put("GetFollowedList", this::followedList);
        r.put("GetFansList", this::fansList);
        r.put("GetBeVisitedList", this::visitorList);
        r.put("GetFriendCountInfo", this::friendCount);
        r.put("AddBlackList", this::addBlack);
        r.put("RemoveBlackList", q -> { q.me.blocked.remove(q.num("to_uid", 0)); return obj(); });
        r.put("GetBlackList", this::blackList);
        // quotas and unlocks
        r.put("UnlockUserWeChatConfig", q -> obj("limit", limit(q, "wechat"), "view_num", q.s.used(q.me.uid, "wechat")));
        r.put("UnlockUserPrivateConfig", q -> obj("limit", limit(q, "private"), "view_num", q.s.used(q.me.uid, "private")));
        r.put("UnlockUserWeChatPrivateConfig", q -> obj("limit", limit(q, "wechatPrivate"), "view_num", q.s.used(q.me.uid, "wechatPrivate")));
        r.put("WoManOpenPrivateFreeNum", q -> obj("remaining_times", left(q, "woman"), "limit", limit(q, "woman"),
                "share_num", q.s.used(q.me.uid, "share") > 0 ? q.s.used(q.me.uid, "share") : -1));
        r.put("VIPUnlockUserAlbumRemainingTimes", q -> obj("remaining_times", left(q, "vipAlbum"), "limit", limit(q, "vipAlbum")));
        r.put("VIPUnlockUserPhotoRemainingTimes", q -> obj("remaining_times", left(q, "vipPhoto"), "limit", limit(q, "vipPhoto")));
        r.put("PrivateFreeNum", q -> obj("free_private_num", left(q, q.me.sex == 2 ? "woman" : "private")));
        r.put("UnlockUserWeChat", q -> unlock(q, true, false));
        r.put("OpenPrivate", q -> unlock(q, false, true));
        r.put("MeanwhileUnlockWeChatPrivate", q -> unlock(q, true, true));
        r.put("MapLimitNum", q -> obj("num", left(q, "map")));
        r.put("MapPay", q -> { charge(q, null, "map", q.s.config.mapPayGold, "地图选点"); return obj(); });
        // albums
        r.put("ViewUserAlbum", q -> Views.albumList(q.s, q.me, q.me));
        r.put("UserAlbumNum", q -> obj("num", q.me.album.size()));
        r.put("SetUserAlbum", this::addAlbum);
        r.put("SetUserAlbumPrice", this::albumPrice);
        r.put("SortUserAlbum", this::sortAlbum);
        r.put("DelUserAlbum", this::delAlbum);
        r.put("UnlockUserAlbum", this::unlockAlbum);
        // moments
        r.put("GetNewestMoments", q -> feed(q, m -> true, Comparator.comparingLong((Store.Moment m) -> -m.time)));
        r.put("GetHotsMoments", q -> feed(q, m -> true,
                Comparator.comparingInt((Store.Moment m) -> -m.likeNum).thenComparingLong(m -> -m.time)));
        r.put("GetUserFollowMoments", q -> feed(q, m -> q.me.following.containsKey(m.uid), Comparator.comparingLong((Store.Moment m) -> -m.time)));
        r.put("PersonalMoments", this::personalMoments);
        r.put("MomentsDetails", q -> Views.moment(q.s, q.me, moment(q)));
        r.put("LikeMoments", q -> like(q, true));
        r.put("UnLikeMoments", q -> like(q, false));
        r.put("LikeMomentsList", this::likeList);
        r.put("RemoveMoments", this::removeMoment);
        r.put("SendMomentsRequirement", q -> obj("gold", q.s.config.momentGold, "free_num", left(q, "moment")));
        r.put("SendMoments", this::sendMoment);
    }

    // ---------------------------------------------------------------- quotas and paying

    /** Today's free uses of a counter for the caller. */
    private static int limit(Req q, String counter) {
        Store.Config c = q.s.config;
        Store.User u = q.me;
        boolean vip = q.s.isVip(u);
        switch (counter) {
            case "wechat": case "private": case "wechatPrivate": return vip ? c.vipFreeNum : 0;
            case "vipAlbum": return vip ? c.vipAlbumFree : 0;
            case "vipPhoto": return vip ? c.vipPhotoFree : 0;
            case "moment": return vip ? c.vipMomentFree : 0;
            case "map": return vip ? c.vipMapFree : c.mapFree;
            case "woman": {
                if (u.sex != 2 || u.humanStatus != 1) return 0;
                int base = u.goddessStatus == 1 ? c.womanGoddessPrivate : vip ? c.womanVipPrivate : c.womanRealPrivate;
                return base + (q.s.used(u.uid, "share") > 0 ? c.shareFreePrivateCount : 0);
            }
            default: return 0;
        }
    }

    private static int left(Req q, String counter) {
        return Math.max(0, limit(q, counter) - q.s.used(q.me.uid, counter));
    }

    /** A free use if one is left today, else `price` gold; `to` (if any) gets it as diamonds. */
    private static void charge(Req q, Store.User to, String counter, int price, String title) {
        if (left(q, counter) > 0) {
            q.s.use(q.me.uid, counter);
            return;
        }
        if (price <= 0) return;
        if (q.me.gold < price) throw new ApiError(ApiError.NO_GOLD, "金币不足，请先充值");
        q.s.addGold(q.me, -price, title);
        if (to == null) return;
        q.s.addDiamond(to, price, title + "收益");
        q.s.push(to, "Diamond", "diamond", to.diamond);
    }

    /** Another user the caller may follow or unlock: not self, not the same sex. */
    private static Store.User counterpart(Req q) {
        Store.User to = q.other("to_uid");
        if (to.uid == q.me.uid) throw new ApiError(ApiError.REFUSED, "不能对自己操作");
        if (to.sex == q.me.sex) throw new ApiError(ApiError.SAME_SEX, "性别相同，用户不能互相关注/解锁");
        return to;
    }

    private static boolean privateOpen(Store.User a, Store.User b) {
        return a.privateUnlocked.contains(b.uid) || b.privateUnlocked.contains(a.uid);
    }

    private Object unlock(Req q, boolean weChat, boolean chat) {
        Store.User to = counterpart(q), me = q.me;
        Store.Config c = q.s.config;
        boolean needWeChat = weChat && !me.weChatUnlocked.contains(to.uid);
        boolean needChat = chat && !privateOpen(me, to);
        if (weChat && !chat && to.weChat.isEmpty()) throw new ApiError(ApiError.REFUSED, "对方暂未设置微信");
        if (needWeChat && needChat) {
            charge(q, to, "wechatPrivate", Math.max(c.privateGold, c.weChatGold), "解锁微信和私聊");
        } else if (needWeChat) {
            charge(q, to, "wechat", c.weChatGold, "解锁微信");
        } else if (needChat && me.sex == 2) {
            // Women start chats free within their own daily quota, which needs real-person status.
            if (me.humanStatus != 1) throw new ApiError(ApiError.REFUSED, "请先完成真人认证");
            if (left(q, "woman") <= 0) throw new ApiError(ApiError.NO_QUOTA, "今日免费次数已用完");
            q.s.use(me.uid, "woman");
        } else if (needChat) {
            charge(q, to, "private", c.privateGold, "解锁私聊");
        }
        if (weChat) me.weChatUnlocked.add(to.uid);
        if (chat) me.privateUnlocked.add(to.uid);
        return obj();
    }

    // ---------------------------------------------------------------- profiles

    /** Where distances are measured from: the request's coordinates, else the caller's last report. */
    private static double[] from(Req q) {
        double[] p = Views.position(q.str("latitude"), q.str("longitude"));
        return p != null ? p : Views.position(q.me.latitude, q.me.longitude);
    }

    /**
     * to_uid 0 or self: the private view. Another user: a non-VIP looking at a woman uses one of
     * today's free views (a profile already seen today is free); every view feeds the visitor list.
     */
    private Object userInfo(Req q) {
        long toUid = q.num("to_uid", 0);
        Store.User me = q.me;
        if (toUid == 0 || toUid == me.uid) return Views.userInfo(q.s, me, me, null);
        Store.User to = q.other("to_uid");
        Store s = q.s;
        boolean seenToday = s.used(me.uid, "view:" + to.uid) > 0;
        if (!seenToday && !s.isVip(me) && to.sex == 2) {
            if (s.used(me.uid, "view") >= s.config.viewLimit) throw new ApiError(ApiError.NO_QUOTA, "今日免费查看次数已用完，开通会员无限查看");
            s.use(me.uid, "view");
        }
        if (!seenToday) {
            s.use(me.uid, "view:" + to.uid);
            to.newVisits++;
        }
        to.visitors.remove(me.uid);
        to.visitors.put(me.uid, s.now());
        return Views.userInfo(s, me, to, from(q));
    }

    /** Map keyed by uid text (to_uids is a comma list). */
    private Object basicInfo(Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String id : q.need("to_uids").split(",")) {
            Store.User u;
            try {
                u = q.s.user(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (u == null) continue;
            out.put(String.valueOf(u.uid), obj("name", u.name, "icon", u.icon, "online_status", q.s.isOnline(u) ? 1 : 0,
                    "status", Views.badge(q.s, u), "is_vip", q.s.isVip(u), "sex", u.sex,
                    "is_unlock_we_chat", u.uid == q.me.uid || q.me.weChatUnlocked.contains(u.uid),
                    "is_unlock_private", u.uid == q.me.uid || privateOpen(q.me, u)));
        }
        return out;
    }

    private Object viewWeChat(Req q) {
        Store.User to = q.other("to_uid");
        boolean open = to.uid == q.me.uid || q.me.weChatUnlocked.contains(to.uid);
        return obj("we_chat", open ? to.weChat : Views.mask(to.weChat), "is_unlock", open);
    }

    /** Home tabs and search: registered users of the opposite sex, not blocked either way. */
    private Object people(Req q, String kind) {
        Store s = q.s;
        Store.User me = q.me;
        double[] from = from(q);
        long now = s.now();
        String search = kind.equals("search") ? q.need("search") : "";
        int minAge = q.integer("min_age", 0), maxAge = q.integer("max_age", 0);
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.deleted || u.sex == 0 || u.uid == me.uid || (me.sex != 0 && u.sex == me.sex) || s.blockedEither(me, u)) continue;
            if (!search.isEmpty() && !String.valueOf(u.uid).equals(search) && !u.name.contains(search)) continue;
            if (q.flag("is_real") && u.humanStatus != 1) continue;
            if (q.flag("is_online") && !s.isOnline(u)) continue;
            if (q.flag("is_vip") && !s.isVip(u)) continue;
            if (q.flag("is_active") && now - u.lastActive > 86400_000L) continue;
            if (minAge > 0 && u.age < minAge || maxAge > 0 && u.age > maxAge) continue;
            if (kind.equals("new") && !s.isNew(u)) continue;
            list.add(u);
        }
        Comparator<Store.User> byActive = Comparator.comparingLong(u -> -u.lastActive);
        Comparator<Store.User> byDistance = Comparator.comparingDouble(u -> {
            double km = Views.km(from, Views.position(u.latitude, u.longitude));
            return km < 0 ? Double.MAX_VALUE : km;
        });
        if (kind.equals("annex") || q.flag("is_distance")) list.sort(byDistance.thenComparing(byActive));
        else if (kind.equals("new")) list.sort(Comparator.comparingLong(u -> -u.created));
        else list.sort(Comparator.comparingInt((Store.User u) -> -Views.badgeRank(s, u)).thenComparing(byActive));
        List<Object> out = new ArrayList<>();
        for (Store.User u : Views.page(list, q.page(), s.config.pageSize)) out.add(Views.userItem(s, me, u, from));
        return out;
    }

    // ---------------------------------------------------------------- follows, visitors, black list

    private Object follow(Req q) {
        Store.User to = counterpart(q);
        if (q.s.blockedEither(q.me, to)) throw new ApiError(ApiError.REFUSED, "已拉黑，无法关注");
        if (!q.me.following.containsKey(to.uid)) {
            q.me.following.put(to.uid, q.s.now());
            to.newFans++;
        }
        return obj();
    }

    /** Newest first; deleted and blocked users left out. */
    private static List<Object> friends(Req q, Map<Long, Long> uidToTime) {
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(uidToTime.entrySet());
        entries.sort(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue()));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : entries) {
            Store.User u = q.s.user(e.getKey());
            if (u != null && !q.s.blockedEither(q.me, u)) out.add(Views.friend(q.s, q.me, u, e.getValue()));
        }
        return Views.page(out, q.page(), q.s.config.pageSize);
    }

    private Object followedList(Req q) {
        return friends(q, q.me.following);
    }

    private static Map<Long, Long> fans(Store s, Store.User me) {
        Map<Long, Long> fans = new LinkedHashMap<>();
        for (Store.User u : s.users.values()) {
            Long since = u.following.get(me.uid);
            if (since != null && !u.deleted) fans.put(u.uid, since);
        }
        return fans;
    }

    private Object fansList(Req q) {
        if (q.page() == 1) q.me.newFans = 0;
        return friends(q, fans(q.s, q.me));
    }

    private Object visitorList(Req q) {
        if (q.flag("clean_visit_add_cnt")) q.me.newVisits = 0;
        return friends(q, q.me.visitors);
    }

    private Object friendCount(Req q) {
        int follow = 0, visitors = 0;
        for (long uid : q.me.following.keySet()) if (q.s.user(uid) != null) follow++;
        for (long uid : q.me.visitors.keySet()) if (q.s.user(uid) != null) visitors++;
        return obj("follow_num", follow, "fans_num", fans(q.s, q.me).size(), "add_fans_num", q.me.newFans,
                "be_visited_num", visitors, "add_be_visited_num", q.me.newVisits);
    }

    private Object addBlack(Req q) {
        Store.User to = q.other("to_uid");
        if (to.uid == q.me.uid) throw new ApiError(ApiError.REFUSED, "不能拉黑自己");
        q.me.blocked.putIfAbsent(to.uid, q.s.now());
        return obj();
    }

    private Object blackList(Req q) {
        List<Object> out = new ArrayList<>();
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(q.me.blocked.entrySet());
        entries.sort(Comparator.comparingLong((Map.Entry<Long, Long> e) -> -e.getValue()));
        for (Map.Entry<Long, Long> e : entries) {
            Store.User u = q.s.user(e.getKey());
            if (u != null) out.add(obj("icon", u.icon, "name", u.name, "status", Views.badge(q.s, u), "time", e.getValue() / 1000, "uid", u.uid));
        }
        return Views.page(out, q.page(), q.s.config.pageSize);
    }

    // ---------------------------------------------------------------- albums

    private Store.AlbumItem ownItem(Req q) {
        Store.AlbumItem a = q.s.albums.get(q.integer("id", 0));
        if (a == null || a.owner != q.me.uid) throw new ApiError(ApiError.NOT_FOUND, "照片不存在");
        return a;
    }

    private Object addAlbum(Req q) {
        List<String> urls = new ArrayList<>();
        for (String u : q.need("url").split(",")) if (!u.trim().isEmpty()) urls.add(u.trim());
        if (urls.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "缺少参数 url");
        if (q.me.album.size() + urls.size() > q.s.config.albumMax) throw new ApiError(ApiError.REFUSED, "相册最多" + q.s.config.albumMax + "张");
        List<Integer> ids = new ArrayList<>();
        for (String url : urls) {
            Store.AlbumItem a = new Store.AlbumItem(q.s.nextAlbumId++, q.me.uid, url);
            if (q.s.config.autoApprove) a.status = 1;
            q.s.albums.put(a.id, a);
            q.me.album.add(a.id);
            ids.add(a.id);
        }
        return obj("ids", ids);
    }

    /** id 0 prices the whole album; price 0 makes it free again. */
    private Object albumPrice(Req q) {
        int price = q.integer("price", -1);
        if (price != 0 && !q.s.config.albumPrices.contains(price)) throw new ApiError(ApiError.BAD_PARAM, "价格不在可选范围内");
        if (q.integer("id", 0) == 0) q.me.albumPrice = price;
        else ownItem(q).price = price;
        return obj();
    }

    private Object sortAlbum(Req q) {
        List<Integer> ids = new ArrayList<>();
        try {
            for (String id : q.need("ids").split(",")) if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误 ids");
        }
        if (ids.size() != q.me.album.size() || !new LinkedHashSet<>(ids).containsAll(q.me.album)) {
            throw new ApiError(ApiError.BAD_PARAM, "相册已变化，请刷新后重试");
        }
        q.me.album.clear();
        q.me.album.addAll(ids);
        return obj();
    }

    private Object delAlbum(Req q) {
        Store.AlbumItem a = ownItem(q);
        q.me.album.remove(Integer.valueOf(a.id));
        q.s.albums.remove(a.id);
        return obj();
    }

    /** id 0: the whole album (VIP free within VIPUnlockUserAlbum quota); else one photo. */
    private Object unlockAlbum(Req q) {
        Store.User owner = counterpart(q), me = q.me;
        int id = q.integer("id", 0);
        if (id == 0) {
            if (me.albumUnlocked.contains(owner.uid)) return obj();
            int price = owner.albumPrice;
            for (int itemId : owner.album) price = Math.max(price, q.s.albums.get(itemId).price);
            charge(q, owner, "vipAlbum", price, "解锁相册");
            me.albumUnlocked.add(owner.uid);
            return obj();
        }
        Store.AlbumItem a = q.s.albums.get(id);
        if (a == null || a.owner != owner.uid || a.status != 1) throw new ApiError(ApiError.NOT_FOUND, "照片不存在");
        if (Views.photoUnlocked(me, a)) return obj();
        charge(q, owner, "vipPhoto", a.price, "解锁照片");
        me.photoUnlocked.add(a.id);
        return obj();
    }

    // ---------------------------------------------------------------- moments

    /** Own moments in any state; others' only when passed, not hidden from the viewer's sex, not blocked. */
    private static boolean visible(Store s, Store.User viewer, Store.Moment m) {
        Store.User author = s.user(m.uid);
        if (m.deleted || author == null) return false;
        if (author.uid == viewer.uid) return true;
        return m.status == 1 && !s.blockedEither(viewer, author) && !(m.sexHide && author.sex == viewer.sex);
    }

    private Store.Moment moment(Req q) {
        Store.Moment m = q.s.moments.get(q.integer("moments_id", 0));
        if (m == null || !visible(q.s, q.me, m)) throw new ApiError(ApiError.NOT_FOUND, "动态不存在");
        return m;
    }

    private Object feed(Req q, Predicate<Store.Moment> which, Comparator<Store.Moment> order) {
        int sex = q.integer("sex", 0);
        String city = q.str("city");
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : q.s.moments.values()) {
            if (!visible(q.s, q.me, m) || !which.test(m)) continue;
            if (sex != 0 && q.s.users.get(m.uid).sex != sex) continue;
            if (!city.isEmpty() && !sameCity(city, m.city)) continue;
            list.add(m);
        }
        list.sort(order);
        List<Object> out = new ArrayList<>();
        for (Store.Moment m : Views.page(list, q.page(), q.s.config.pageSize)) out.add(Views.moment(q.s, q.me, m));
        return out;
    }

    /** "广州" and "广州市" are the same city. */
    private static boolean sameCity(String a, String b) {
        return !a.isEmpty() && !b.isEmpty() && (a.contains(b) || b.contains(a));
    }

    private Object personalMoments(Req q) {
        long uid = q.num("to_uid", 0) > 0 ? q.other("to_uid").uid : q.me.uid;
        return feed(q, m -> m.uid == uid, Comparator.comparingLong((Store.Moment m) -> -m.time));
    }

    private Object like(Req q, boolean on) {
        Store.Moment m = moment(q);
        if (on && !m.likes.containsKey(q.me.uid)) {
            m.likes.put(q.me.uid, q.s.now());
            m.likeNum++;
        } else if (!on && m.likes.remove(q.me.uid) != null) {
            m.likeNum = Math.max(0, m.likeNum - 1);
        }
        return obj();
    }

    private Object likeList(Req q) {
        Store.Moment m = moment(q);
        List<Object> out = new ArrayList<>();
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(m.likes.entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) {
            Store.User u = q.s.user(entries.get(i).getKey());
            if (u != null) out.add(obj("icon", u.icon, "name", u.name, "time", entries.get(i).getValue() / 1000, "uid", u.uid));
        }
        return out;
    }

    private Object removeMoment(Req q) {
        Store.Moment m = moment(q);
        if (m.uid != q.me.uid) throw new ApiError(ApiError.REFUSED, "只能删除自己的动态");
        m.deleted = true;
        return obj();
    }

    /** images may come comma-joined or as a JSON array. */
    private static List<String> urls(String text) {
        List<String> out = new ArrayList<>();
        if (text.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) out.add(e.getAsString());
                return out;
            } catch (RuntimeException ignored) {
                out.clear();
            }
        }
        for (String s : text.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private Object sendMoment(Req q) {
        Store s = q.s;
        List<String> images = urls(q.str("images"));
        String video = q.str("video");
        if (!q.has("text") && images.isEmpty() && video.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请输入内容或添加图片");
        if (images.size() > s.config.momentImagesMax) throw new ApiError(ApiError.BAD_PARAM, "图片数量超出限制");
        charge(q, null, "moment", s.config.momentGold, "发布动态");
        Store.Moment m = new Store.Moment(s.nextMomentId++, q.me.uid, s.now());
        m.text = q.str("text");
        m.images = String.join(",", images);
        m.video = video;
        m.sexHide = q.flag("sex_hide");
        m.latitude = q.str("latitude");
        m.longitude = q.str("longitude");
        m.city = q.me.city;
        m.status = s.config.autoApprove ? 1 : 0;
        s.moments.put(m.id, m);
        return obj();
    }
}
