// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.cookie.CookieStore, a cookie jar kept in memory and in a file of the given folder.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    /** "domain path name" -> cookie; the newest wins. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** Cookies are kept in directory/cookies.txt, one "url<TAB>Set-Cookie" line each. */
    public CookieStore(File directory) {
        // This stub rewrites one whole cookies.txt on each save and silently drops read or write
        // errors; RxHttp's own CookieStore keeps cookies per host in a DiskLruCache.
        file = directory == null ? null : new File(directory, "cookies.txt");
        if (file == null || !file.isFile()) return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\t", 2);
                HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
                Cookie c = url == null ? null : Cookie.parse(url, parts[1]);
                if (c != null) cookies.put(c.domain() + " " + c.path() + " " + c.name(), c);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie c : list) cookies.put(c.domain() + " " + c.path() + " " + c.name(), c);
        if (file == null) return;
        StringBuilder sb = new StringBuilder();
        for (Cookie c : cookies.values()) {
            if (c.persistent()) sb.append(c.secure() ? "https://" : "http://").append(c.domain()).append(c.path()).append('\t').append(c).append('\n');
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : cookies.values()) {
            if (c.expiresAt() > now && c.matches(url)) out.add(c);
        }
        return out;
    }
}
