// Stand-in for the app's backend server (not reachable here): its JSON shapes, keyed exactly as the app's *Data classes.
package server;

import static server.Req.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Each method builds one of the app's data classes (field names as in the Kotlin/Java source). */
final class Views {
    private Views() {
    }

    /** Badge `status`: 1 goddess, 2 real person, 3 new, 0 none. */
    static int badge(Store s, Store.User u) {
        if (u.goddessStatus == 1) return 1;
        if (u.humanStatus == 1) return 2;
        return s.isNew(u) ? 3 : 0;
    }

    /** Order of the Recommend tab: goddess, then real person, then VIP. */
    static int badgeRank(Store s, Store.User u) {
        return (u.goddessStatus == 1 ? 4 : 0) + (u.humanStatus == 1 ? 2 : 0) + (s.isVip(u) ? 1 : 0);
    }

    /** friend_status: 0 not followed, 1 the viewer follows u, 2 both follow each other. */
    static int friendStatus(Store.User viewer, Store.User u) {
        if (!viewer.following.containsKey(u.uid)) return 0;
        return u.following.containsKey(viewer.uid) ? 2 : 1;
    }

    /** A reported position, or null when none is known (0,0 is what a failed fix reports). */
    static double[] position(String lat, String lng) {
        try {
            double[] p = {Double.parseDouble(lat), Double.parseDouble(lng)};
            return p[0] == 0 && p[1] == 0 ? null : p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Kilometres between two points, or -1 when either is unknown. */
    static double km(double[] a, double[] b) {
        if (a == null || b == null) return -1;
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String distanceText(double km) {
        if (km < 0) return "";
        return km < 1 ? Math.max(1, Math.round(km * 1000)) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static String activeText(Store s, Store.User u) {
        long ago = (s.now() - u.lastActive) / 60_000;
        if (ago < 5) return "在线";
        if (ago < 60) return ago + "分钟前活跃";
        if (ago < 24 * 60) return ago / 60 + "小时前活跃";
        if (ago < 7 * 24 * 60) return ago / 1440 + "天前活跃";
        return "";
    }

    static String timeText(Store s, long ms) {
        long ago = (s.now() - ms) / 60_000;
        if (ago < 1) return "刚刚";
        if (ago < 60) return ago + "分钟前";
        if (ago < 24 * 60) return ago / 60 + "小时前";
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(ms));
    }

    static String mask(String weChat) {
        if (weChat.isEmpty()) return "";
        return weChat.charAt(0) + "*".repeat(Math.max(3, weChat.length() - 1));
    }

    static Map<String, Object> vipInfo(Store s, Store.User u) {
        return obj("is_vip", s.isVip(u), "expire_time", u.vipExpire);
    }

    /** The whole album is charged and this viewer has not unlocked it. */
    static boolean albumLocked(Store.User viewer, Store.User owner) {
        return viewer.uid != owner.uid && owner.albumPrice > 0 && !viewer.albumUnlocked.contains(owner.uid);
    }

    static boolean photoUnlocked(Store.User viewer, Store.AlbumItem a) {
        return viewer.uid == a.owner || a.price <= 0 || viewer.photoUnlocked.contains(a.id) || viewer.albumUnlocked.contains(a.owner);
    }

    /** UserAlbumData. */
    static Map<String, Object> album(Store.User viewer, Store.AlbumItem a) {
        return obj("id", a.id, "url", a.url, "price", a.price, "is_unlock", photoUnlocked(viewer, a),
                "status", a.status, "msg", a.msg, "type", 1);
    }

    /** The owner sees every item, others only the approved ones. */
    static List<Map<String, Object>> albumList(Store s, Store.User viewer, Store.User owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : owner.album) {
            Store.AlbumItem a = s.albums.get(id);
            if (viewer.uid == owner.uid || a.status == 1) out.add(album(viewer, a));
        }
        return out;
    }

    /** UserInfoData. The owner's own view adds phone, the pending *_info items and WeChat in clear. */
    static Map<String, Object> userInfo(Store s, Store.User viewer, Store.User u, double[] from) {
        boolean self = viewer.uid == u.uid;
        int dynamicNum = 0;
        for (Store.Moment m : s.moments.values()) if (m.uid == u.uid && !m.deleted && (self || m.status == 1)) dynamicNum++;
        Map<String, Object> o = obj(
                "online_status", s.isOnline(u) ? 1 : 0, "name", u.name, "icon", u.icon, "uid", u.uid,
                "tag", u.tag, "like_tag", u.likeTag, "status", badge(s, u), "age", u.age,
                "distance", self ? "" : distanceText(km(from, position(u.latitude, u.longitude))),
                "sign", u.sign, "make_friend_scope", u.makeFriendScope, "height", u.height, "weight", u.weight,
                "figure", u.figure, "dynamic_num", dynamicNum, "voice_signature", u.helloVoice,
                "user_album", albumList(s, viewer, u), "ip_city", u.city, "is_open_private", u.albumPrice > 0,
                "is_view_we_chat", self || viewer.weChatUnlocked.contains(u.uid), "sex", u.sex, "career", u.career,
                "vip_info", vipInfo(s, u), "friendship_activities", u.friendshipActivities,
                "active_status", activeText(s, u), "album_charge", albumLocked(viewer, u),
                "friend_status", self ? 0 : friendStatus(viewer, u), "is_black", viewer.blocked.containsKey(u.uid),
                "is_real", u.humanStatus == 1, "is_goddess", u.goddessStatus == 1, "is_new", s.isNew(u));
        if (self) {
            o.put("phone", u.phone == null ? "" : u.phone);
            o.put("wechat", u.weChat);
            info(o, u, "Name", "nick_name_info", "name", u.name);
            info(o, u, "Icon", "icon_info", "icon", u.icon);
            info(o, u, "Sign", "sign_info", "sign", u.sign);
            info(o, u, "SayHelloLanguageText", "say_hello_language_text_info", "text", u.helloText);
            info(o, u, "SayHelloLanguageVoice", "say_hello_language_voice_info", "url", u.helloVoice);
            Store.Pending w = u.reviews.get("WeChat");
            o.put("we_chat_info", w != null
                    ? obj("we_chat", w.value, "we_chat_url", w.extra, "status", w.status, "msg", w.msg)
                    : obj("we_chat", u.weChat, "we_chat_url", u.weChatUrl, "status", u.weChat.isEmpty() ? 0 : 1, "msg", ""));
        } else {
            o.put("phone", "");
            o.put("wechat", viewer.weChatUnlocked.contains(u.uid) ? u.weChat : mask(u.weChat));
        }
        return o;
    }

    /** `*_info`: the latest submission with its review state; the approved value (status 1) if none. */
    private static void info(Map<String, Object> o, Store.User u, String key, String field, String valueKey, String approved) {
        Store.Pending p = u.reviews.get(key);
        if (p != null) o.put(field, obj(valueKey, p.value, "status", p.status, "msg", p.msg));
        else if (!approved.isEmpty()) o.put(field, obj(valueKey, approved, "status", 1, "msg", ""));
    }

    /** UserItemData (home tabs, search). */
    static Map<String, Object> userItem(Store s, Store.User viewer, Store.User u, double[] from) {
        return obj("active_status", activeText(s, u), "age", u.age, "city", u.city,
                "distance", distanceText(km(from, position(u.latitude, u.longitude))),
                "friend_status", friendStatus(viewer, u), "icon", u.icon, "is_goddess", u.goddessStatus == 1,
                "is_online", s.isOnline(u), "is_real", u.humanStatus == 1, "name", u.name, "tag", u.tag, "uid", u.uid,
                "user_album", albumList(s, viewer, u), "is_vip", s.isVip(u), "is_new", s.isNew(u),
                "status", badge(s, u), "sex", u.sex, "career", u.career);
    }

    /** FriendData (following, fans, visitors); time in seconds. */
    static Map<String, Object> friend(Store s, Store.User viewer, Store.User u, long timeMs) {
        return obj("uid", u.uid, "name", u.name, "icon", u.icon, "age", u.age, "sex", u.sex, "is_vip", s.isVip(u),
                "status", badge(s, u), "friend_status", friendStatus(viewer, u), "ip_city", u.city, "career", u.career,
                "source", 0, "time", timeMs / 1000,
                "distance", distanceText(km(position(viewer.latitude, viewer.longitude), position(u.latitude, u.longitude))));
    }

    /** DynamicItemData / DynamicDetailData (same keys). */
    static Map<String, Object> moment(Store s, Store.User viewer, Store.Moment m) {
        Store.User a = s.users.get(m.uid);
        return obj("age", a.age, "city", m.city, "icon", a.icon, "images", m.images, "is_like", m.likes.containsKey(viewer.uid),
                "is_vip", s.isVip(a), "like_num", m.likeNum, "moments_id", m.id, "name", a.name, "pub_time", m.time / 1000,
                "pub_time_format", timeText(s, m.time), "sex", a.sex, "status", badge(s, a), "text", m.text, "uid", a.uid,
                "video", m.video, "is_goddess", a.goddessStatus == 1, "is_real", a.humanStatus == 1, "is_new", s.isNew(a),
                "moments_status", m.status, "reason", m.reason);
    }

    /** One page of a list (page from 1); an empty list marks the end. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
