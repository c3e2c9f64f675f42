// Stand-in for the app's backend server (not reachable here): the wire protocol of com.dream.http (AES envelope, sig, body parsing).
package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The client side lives in com.dream.http.util.HttpEncryptUtils and the two PostEncrypt*Param
 * classes; this is the server half of the same rules.
 */
final class Protocol {
    /** HttpEncryptUtils.AES_KEY / AES_IV: the client build's values (placeholders in this tree). */
    static final String AES_KEY = "AES_KEY_PLACEHOLDER_000000000000";
    static final String AES_IV = "IV_PLACEHOLDER00";

    private Protocol() {
    }

    /** createKey()/createIV(): the text padded with '0' or cut to n chars, then its UTF-8 bytes. */
    private static byte[] padded(String text, int n) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < n) sb.append('0');
        sb.setLength(n);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(padded(AES_KEY, 32), "AES"), new IvParameterSpec(padded(AES_IV, 16)));
        return c;
    }

    /** HttpEncryptUtils.encrypt(String): AES-256-CBC, Base64 NO_WRAP. Used for every reply body. */
    static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** HttpEncryptUtils.aesDecrypt(String): Base64 (line breaks allowed), then AES. Used for `param`. */
    static String decrypt(String base64) throws Exception {
        byte[] raw = Base64.getMimeDecoder().decode(base64);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
    }

    /** HttpEncryptUtils.encodeBase64 reversed (Phone2, account2, code2). Null when not Base64. */
    static String unbase64(String text) {
        if (text == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** HttpEncryptUtils.md5: upper-case hex MD5 of the UTF-8 text. */
    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b & 0xFF));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * HttpEncryptUtils.signMd5: method name, then key=value of every signed param in TreeMap
     * (String.compareTo) order with no separator, then the session token (AES_KEY when none).
     */
    static String sign(String method, Map<String, String> params, String token) {
        StringBuilder sb = new StringBuilder(method);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(token == null || token.isEmpty() ? AES_KEY : token);
        return md5(sb.toString());
    }

    /** application/x-www-form-urlencoded (or a query string) as ordered pairs; repeats kept. */
    static List<String[]> parsePairs(String body) {
        List<String[]> out = new ArrayList<>();
        if (body == null || body.isEmpty()) return out;
        for (String part : body.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.add(new String[]{URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)});
        }
        return out;
    }

    /**
     * The plain text inside `param` (HttpEncryptUtils.getParam): literal `k=v` joined by `&`,
     * values not URL-encoded.
     */
    static Map<String, String> parseDevice(String plain) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : plain.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) out.put(part.substring(0, eq), part.substring(eq + 1));
        }
        return out;
    }
}
