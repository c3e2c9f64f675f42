/*
 * Holds a string key and value, an int of flags, and an expiry time in epoch milliseconds checked
 * against the system clock.
 */
package unnamed;

public class CacheEntry {
    public String key;
    public String value;
    public long expireTime;
    public int flags;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValid() {
        // Valid only while expireTime is strictly in the future, so the default zero or an
        // invalidated entry reads as expired.
        return expireTime > System.currentTimeMillis();
    }

    public void invalidate() {
        expireTime = 0L;
    }
}
