// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.entity.KeyValuePair, one form or query entry.
package rxhttp.wrapper.entity;

public class KeyValuePair {
    private final String key;
    private final Object value;
    private final boolean isEncoded;

    public KeyValuePair(String key, Object value) {
        this(key, value, false);
    }

    public KeyValuePair(String key, Object value, boolean isEncoded) {
        this.key = key;
        this.value = value;
        this.isEncoded = isEncoded;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEncoded() {
        return isEncoded;
    }
}
