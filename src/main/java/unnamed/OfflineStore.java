/*
 * Keeps cache data in one OfflineDatabase that is held in a static field and shared by every
 * caller. getInstance builds a single store. Each other instance method first calls
 * prepareDatabase, which reopens the database when it is null; if that still fails, the method
 * returns null, an empty list or nothing. Records are written and removed under keys built by
 * ValueRecord, TokenRecord and CacheLimitRecord, and saveRecord also rewrites the
 * semicolon-separated token list stored under the record's name. Most public instance methods are
 * synchronized on the store.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 离线缓存管理类
 */
public class OfflineStore {

    /**
     * Volatile, so a thread that sees a non-null value also sees the finished constructor; the
     * double-checked locking in getInstance relies on this.
     */
    public static volatile OfflineStore instance;
    public Context context;
    /**
     * Static, so any later constructor call replaces it for all callers; it stays null after a
     * failed open until prepareDatabase succeeds.
     */
    public static OfflineDatabase database;

    public OfflineStore(Context context) {
        this.context = context;
        database = openDatabase(context);
    }


    public static OfflineStore getInstance(Context context) {
        if (null == instance) {
            synchronized (OfflineStore.class) {
                if (null == instance) {
                    // The first caller's Context is kept, and contexts passed later are ignored.
                    instance = new OfflineStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * 转换集合，取出每个记录的值
     */
    public static List extractValues(List tokens) {
        List arrayList = new ArrayList();
        // An empty list yields a new empty list; every element must be a TokenRecord or the cast
        // throws ClassCastException.
        if (tokens.size() > 0) {
            Iterator it = tokens.iterator();
            while (it.hasNext()) {
                TokenRecord token = (TokenRecord) it.next();
                arrayList.add(token.getValue());
            }
        }
        return arrayList;
    }

    /**
     * 按分号拆分字符串，替换 key 下保存的全部记录
     */
    public static void replaceTokens(String key, String tokens) {
        // Null or empty input returns at once and leaves the stored tokens unchanged.
        if (tokens != null && tokens.length() > 0) {
            String tokenKey = TokenRecord.keyOf(key);
            if (database.query(tokenKey, TokenRecord.class).size() > 0) {
                database.delete(tokenKey, TokenRecord.class);
            }
            // String.split drops trailing empty pieces: "a;b;" yields a and b, while "a;;b" yields
            // a, an empty entry, and b.
            String[] split = tokens.split(";");
            List arrayList = new ArrayList();
            for (String token : split) {
                arrayList.add(new TokenRecord(key, token));
            }
            database.insertAll(arrayList);
        }
    }

    /**
     * 打开数据库
     *
     * @param context 上下文对象
     * @return 数据库对象，失败时为 null
     */
    public static OfflineDatabase openDatabase(Context context) {
        OfflineDatabase database;
        try {
            // Any Throwable, not only an exception, is reported and turned into null, so callers
            // see the failure only as a null database.
            database = new OfflineDatabase(context, OfflineDbConfig.get());
        } catch (Throwable e) {
            ErrorReporter.report(e, "OfflineDB", "getDB");
            e.printStackTrace();
            database = null;
        }
        return database;
    }

    /**
     * 查询记录
     */
    public final synchronized CacheRecord queryRecord(final String key) {
        if (!prepareDatabase()) {
            return null;
        }
        String md5Key = ValueRecord.keyOfName(key);
        List list = database.query(md5Key, CacheRecord.class);
        if (list.size() > 0) {
            return (CacheRecord) list.get(0);
        }
        return null;
    }

    /**
     * 查询所有记录
     */
    public final ArrayList queryAllRecords() {
        ArrayList arrayList = new ArrayList();
        if (!prepareDatabase()) {
            return arrayList;
        }

        List list = database.query("", CacheRecord.class);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CacheRecord cacheRecord = (CacheRecord) it.next();
            arrayList.add(cacheRecord);
        }
        return arrayList;
    }

    /**
     * 保存记录
     */
    public final synchronized void saveRecord(CacheRecord record) {
        if (!prepareDatabase()) {
            return;
        }
        // The record is saved first; then its tokens are replaced under its name.
        String md5Key = ValueRecord.keyOfId(record.getId());
        database.save(record, md5Key);
        String token = record.getTokens();
        replaceTokens(record.getName(), token);
    }

    /**
     * 保存限制记录
     */
    public final void saveLimits(String url, int channel, long cacheTime, long maxCacheCount, long maxStorageSize) {
        if (!prepareDatabase()) {
            return;
        }
        // Wraps the two limits in one-element arrays so storeLimits can do the saving.
        storeLimits(url, channel, cacheTime, new long[]{maxCacheCount}, new long[]{maxStorageSize});
    }

    /**
     * 保存限制记录，数组只使用第一个元素
     */
    public final synchronized void storeLimits(String url, int channel, long cacheTime, long[] maxCacheCounts, long[] maxStorageSizes) {
        if (!prepareDatabase()) {
            return;
        }
        // Only index 0 of each array is read; an empty array throws
        // ArrayIndexOutOfBoundsException.
        CacheLimitRecord limit = new CacheLimitRecord(url, cacheTime, channel, maxCacheCounts[0], maxStorageSizes[0]);
        String limitKey = CacheLimitRecord.keyOf(url);
        database.save(limit, limitKey);
    }

    /**
     * 获取 key 下保存的所有值
     */
    public final synchronized List queryTokens(final String key) {
        List conStr = new ArrayList();
        if (!prepareDatabase()) {
            return conStr;
        }
        String key2 = TokenRecord.keyOf(key);
        List<TokenRecord> res = database.query(key2, TokenRecord.class);
        conStr.addAll(extractValues(res));
        return conStr;
    }

    /**
     * 删除记录关联的数据
     *
     * @param record 数据记录
     */
    public final synchronized void removeRecord(CacheRecord record) {
        if (!prepareDatabase()) {
            return;
        }
        database.delete(ValueRecord.keyOfId(record.getId()), ValueRecord.class);
        database.delete(TokenRecord.keyOf(record.getName()), TokenRecord.class);
        database.delete(CacheLimitRecord.keyOf(record.getName()), CacheLimitRecord.class);
    }

    /**
     * 准备数据库
     *
     * @return 若数据库准备成功则返回true，否则返回false
     */
    public final boolean prepareDatabase() {
        // Retried on each call, so a database that failed to open earlier can still open later.
        if (database == null) {
            database = openDatabase(context);
        }

        if (database == null) {
            return false;
        }
        return true;
    }

    /**
     * 删除一个元素
     *
     * @param key 删除的元素
     */
    public final synchronized void removeKey(final String key) {
        if (!prepareDatabase()) {
            return;
        }
        database.delete(ValueRecord.keyOfName(key), ValueRecord.class);
        database.delete(TokenRecord.keyOf(key), TokenRecord.class);
        database.delete(CacheLimitRecord.keyOf(key), CacheLimitRecord.class);
    }

    /**
     * 获取键对应的值
     *
     * @param key key
     * @return 返回key对应的值
     */
    public final synchronized String fetchValue(final String key) {
        if (!prepareDatabase()) {
            return null;
        }
        String md5Key = ValueRecord.keyOfId(key);
        List list = database.query(md5Key, ValueRecord.class);
        String value = null;
        // When several records share the key, only the first match is used.
        if (list.size() > 0) {
            value = ((ValueRecord) list.get(0)).getValue();
        }
        return value;
    }


}
