// Stand-in for the app's backend server (not reachable here): one decoded API call (params, device info, caller).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/** The body params (last value wins, `sig` removed), the decrypted device info, and the caller. */
final class Req {
    final String name;
    final Map<String, String> p;
    final Map<String, String> device;
    final Map<String, String> headers;
    final Store s;
    /** The signed-in caller, or null (only the endpoints that need no session see null). */
    Store.User me;

    Req(String name, Map<String, String> p, Map<String, String> device, Map<String, String> headers, Store s) {
        this.name = name;
        this.p = p;
        this.device = device;
        this.headers = headers;
        this.s = s;
    }

    String str(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !str(key).isEmpty() && !str(key).equals("null");
    }

    String need(String key) {
        if (!has(key)) throw new ApiError(ApiError.BAD_PARAM, "缺少参数 " + key);
        return str(key);
    }

    long num(String key, long def) {
        if (!has(key)) return def;
        try {
            return (long) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数错误 " + key);
        }
    }

    int integer(String key, int def) {
        return (int) num(key, def);
    }

    double dbl(String key) {
        try {
            return has(key) ? Double.parseDouble(str(key)) : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    boolean flag(String key) {
        String v = str(key);
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    int page() {
        return Math.max(1, integer("page", 1));
    }

    /** Another live user named by the key, or an error. */
    Store.User other(String key) {
        long uid = num(key, 0);
        Store.User u = s.user(uid);
        if (u == null || u.sex == 0) throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        return u;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
