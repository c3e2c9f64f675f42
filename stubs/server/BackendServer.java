// Stand-in for the app's backend server (not reachable here): an in-memory HTTP server on 127.0.0.1 speaking the app's API protocol.
package server;

import static server.Req.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend, as the app's own com.dream.http code defines it (see survey/api.md §1):
 *
 * <ul>
 *   <li>every endpoint is {@code <base>/<Name>}; POST with a form or JSON body (GET with a query
 *       works too);</li>
 *   <li>the body carries the caller's keys plus {@code param} (AES of the device string),
 *       {@code uid} (after login), {@code t} and {@code sig};</li>
 *   <li>{@code sig} = upper hex MD5 of Name + key=value of all other params in sorted order + the
 *       session token (AES_KEY before login). A mismatch is logged; it is refused only when
 *       {@link #enforceSig} is set (a retried JSON call cannot be re-verified);</li>
 *   <li>every reply is HTTP 200 with body Base64(AES({"Code","ErrMsg","ErrExtMsg","Data"})),
 *       Code "0" on success.</li>
 * </ul>
 *
 * <p>Each instance has its own {@link Store}. Uploaded files can be PUT to and read from
 * {@code <base>/files/<path>} (the update download among them); the configuration images are at
 * {@code <base>/h5/config/<KEY>}, the banners' at {@code <base>/h5/banner/<name>}, and the H5 pages
 * ({@link H5Pages}) under {@code <base>/h5/}.
 */
public final class BackendServer {
    /** What a handler does with one call: returns Data, or throws ApiError. */
    @FunctionalInterface
    interface Handler {
        Object handle(Req q);
    }

    /** The endpoints that need no session. */
    private static final Set<String> OPEN = Set.of("VerifyCode", "login", "GetVersionData", "GetDeviceConfig", "GetSystemConfig");

    public final Store store = new Store();
    /** Refuse calls whose sig does not match (Code 1002); off by default: mismatches are only logged. */
    public volatile boolean enforceSig = false;
    /** Print one line per call. */
    public volatile boolean log = true;
    /** Every call's name and parameters, in order (what a test reads to see what the app asked). */
    public final List<Map.Entry<String, Map<String, String>>> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        new AccountApi(this).register(routes);
        new SocialApi().register(routes);
        store.files.put(UPDATE_FILE, updatePackage());
    }

    /** The file GetVersionData names as the update download. */
    static final String UPDATE_FILE = "app.apk";

    /** The update download: an archive holding the version note. */
    private static byte[] updatePackage() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write("update package".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The endpoint names served. */
    public Set<String> endpoints() {
        return java.util.Collections.unmodifiableSet(routes.keySet());
    }

    /** Binds 127.0.0.1 only; port 0 picks a free port. */
    public synchronized BackendServer start(int port) {
        if (http != null) throw new IllegalStateException("already started");
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        pool = null;
    }

    /** The last SMS code VerifyCode issued for the phone (null if none); it stays readable after use. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                files(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/h5/config/") || path.startsWith("/h5/banner/")) {
                send(ex, 200, "image/png", configImage(path.substring(path.indexOf('/', "/h5/".length()) + 1)));
                return;
            }
            if (path.startsWith("/h5/")) {
                String page = H5Pages.page(path.substring("/h5/".length()));
                if (page == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String name = path.substring(path.lastIndexOf('/') + 1);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> headers = new HashMap<>();
            for (String h : List.of("versionName", "versionCode", "requestStartTime", "deviceType")) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null) headers.put(h, v);
            }
            String reply = call(name, ex.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8), type, headers);
            send(ex, 200, "text/plain; charset=utf-8", Protocol.encrypt(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Upload target: PUT/POST stores the bytes, GET returns them. */
    private void files(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                store.files.put(key, bytes);
            }
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(key);
        }
        if (bytes == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/octet-stream", bytes);
    }

    /** The configuration image of a key (ConfigManager) or a banner's picture: a small one-colour PNG, its colour taken from the name. */
    private static byte[] configImage(String key) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, key.hashCode() & 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Decodes, checks and runs one API call; returns the plain JSON envelope. */
    String call(String name, String query, String body, String contentType, Map<String, String> headers) {
        // 1. All pairs in order: the query, then the form body or the JSON object's entries.
        List<String[]> pairs = Protocol.parsePairs(query);
        String trimmed = body.trim();
        if (contentType.contains("json") || trimmed.startsWith("{")) {
            if (!trimmed.isEmpty()) {
                JsonObject o = JsonParser.parseString(trimmed).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    pairs.add(new String[]{e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString()});
                }
            }
        } else {
            pairs.addAll(Protocol.parsePairs(trimmed));
        }
        // 2. The last `sig` pair is the signature; everything else is signed, last value winning.
        String sig = null;
        for (int i = pairs.size() - 1; i >= 0; i--) {
            if (pairs.get(i)[0].equals("sig")) {
                sig = pairs.remove(i)[1];
                break;
            }
        }
        Map<String, String> p = new LinkedHashMap<>();
        for (String[] kv : pairs) p.put(kv[0], kv[1]);
        calls.add(Map.entry(name, java.util.Collections.unmodifiableMap(new LinkedHashMap<>(p))));

        String code = "0", msg = "";
        Object data;
        Long uid = null;
        try {
            synchronized (store) {
                try {
                    uid = p.containsKey("uid") ? Long.valueOf(p.get("uid")) : null;
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_PARAM, "参数错误 uid");
                }
                String token = uid == null ? null : store.tokens.get(uid);
                String want = Protocol.sign(name, p, token);
                if (!want.equals(sig)) {
                    System.out.println("[backend] sig mismatch on " + name + " (got " + sig + ", want " + want + ")");
                    if (enforceSig) throw new ApiError(ApiError.BAD_SIG, "签名错误");
                }
                Req q = new Req(name, p, device(p.get("param")), headers, store);
                Handler h = routes.get(name);
                if (h == null) throw new ApiError(ApiError.NO_SUCH_API, "接口不存在: " + name);
                store.settleOrders();
                if (token != null) q.me = store.user(uid);
                if (q.me == null && !OPEN.contains(name)) throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
                if (q.me != null) store.touch(q.me);
                data = h.handle(q);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = obj();
        }
        if (log) System.out.println("[backend] " + name + (uid == null ? "" : " uid=" + uid) + " -> " + code + (msg.isEmpty() ? "" : " " + msg));
        return gson.toJson(obj("Code", code, "ErrMsg", msg, "ErrExtMsg", "", "Data", data == null ? obj() : data));
    }

    /** The device string inside `param` (empty when absent or not decryptable). */
    private static Map<String, String> device(String param) {
        if (param == null || param.isEmpty()) return new LinkedHashMap<>();
        try {
            return Protocol.parseDevice(Protocol.decrypt(param));
        } catch (Exception e) {
            System.out.println("[backend] cannot decrypt param: " + e);
            return new LinkedHashMap<>();
        }
    }
}
