/*
 * Runs a check that builds a request body through TNative$aa, sends it through CloudChannel,
 * parses the reply and passes the result to ZY08E.f, then rebuilds the set of active codes that
 * callers query. runTimedCheck drives that sequence and returns the time taken in milliseconds.
 * performCheck is serialized on lock and may skip the round trip depending on a stored timestamp.
 * Active codes start from ALLOWED_CODES, are adjusted by the code map of the latest cached result,
 * and then get extraCodes added. Failures are swallowed and end the step silently.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.turingcam.CRchv;
import com.tencent.turingcam.Iioec;
import com.tencent.turingcam.JF943;
import com.tencent.turingcam.NbXuL;
import com.tencent.turingcam.SWw7W;
import com.tencent.turingcam.SkEpO;
import com.tencent.turingcam.T0QUa;
import com.tencent.turingcam.WT9z5;
import com.tencent.turingcam.XStYH;
import com.tencent.turingcam.YunKQ;
import com.tencent.turingcam.ZY08E;
import com.tencent.turingcam.fBfpd;
import com.tencent.turingcam.sh4jo;
import com.tencent.turingcam.tmnyR;
import com.tencent.turingface.sdk.mfa.TNative$aa;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SecurityCheckManager {

    /**
     * Baseline codes that every refresh starts from, unless the cached result blocks them.
     */
    public static final Set ALLOWED_CODES;
    public static final SecurityCheckManager INSTANCE = new SecurityCheckManager();
    /**
     * Added last in each refresh, so these stay active even when the cached result blocks them.
     */
    public final Set extraCodes = new HashSet();
    /**
     * Empty until the first refreshActiveCodes; every reader and writer here locks on it.
     */
    public final Set activeCodes = new HashSet();
    public final Object lock = new Object();
    /**
     * Must be set, together with timestampStore, before performCheck runs; while either is null,
     * its first use throws and performCheck's catch ends the check with no result.
     */
    public fBfpd configProvider;
    public XStYH timestampStore;
    public final NbXuL resultFilter = new RetryFilter();

    static {
        HashSet allowed = new HashSet();
        allowed.add(2);
        allowed.add(6);
        allowed.add(3);
        allowed.add(32);
        allowed.add(5);
        allowed.add(4);
        allowed.add(40);
        allowed.add(43);
        allowed.add(19);
        allowed.add(36);
        allowed.add(45);
        allowed.add(136);
        allowed.add(143);
        allowed.add(144);
        allowed.add(10002);
        allowed.add(10003);
        // 18 joins the set only for the three listed WT9z5.a values; the set is then wrapped as
        // unmodifiable.
        int variant = WT9z5.a;
        Integer extra = 18;
        if (variant == 105668) {
            allowed.add(extra);
        } else if (variant == 105928) {
            allowed.add(extra);
        } else if (variant == 108168) {
            allowed.add(extra);
        }
        ALLOWED_CODES = Collections.unmodifiableSet(allowed);
    }

    public long runTimedCheck(Context context) {
        // When ZY08E.f.d() is true, no check runs and 0 is returned.
        if (ZY08E.f.d()) {
            return 0L;
        }
        long elapsed = 0L;
        try {
            long start = System.currentTimeMillis();
            // Only performCheck is timed; refreshActiveCodes runs after the clock stops, even when
            // performCheck returned early.
            performCheck(context);
            elapsed = System.currentTimeMillis() - start;
            refreshActiveCodes();
            return elapsed;
        } catch (Throwable e) {
            return elapsed;
        }
    }

    public final SkEpO parseResponse(byte[] data) {
        String marker = CRchv.a;

        try {
            JF943 parser = new JF943();
            parser.a(new YunKQ(data));
            // A negative parser.a yields null, which makes performCheck stop before storing
            // anything; a parser.a of 1 or a null parser.b yields a fresh SkEpO; otherwise
            // parser.b itself is returned. Any Throwable also yields null.
            if (parser.a < 0) {
                return null;
            } else {
                SkEpO result;
                if (parser.a == 1) {
                    result = new SkEpO();
                    return result;
                } else if (parser.b == null) {
                    result = new SkEpO();
                    return result;
                } else {
                    result = parser.b;
                    StringBuilder builder = new StringBuilder();
                    builder.append("").append(WT9z5.a);
                    builder = new StringBuilder();
                    builder.append("").append(result.a).append("").append(result.c);
                    Iterator iterator = result.e.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                    if (result.g != null) {
                        Iterator keyIterator = result.g.keySet().iterator();

                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                        }
                    }

                    return result;
                }
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public String joinActiveCodes() {
        StringBuilder builder = new StringBuilder();
        synchronized (activeCodes) {
            Iterator iterator = activeCodes.iterator();

            while (iterator.hasNext()) {
                Integer code = (Integer) iterator.next();
                // Puts a comma before every code except the first; for example, {2, 5} gives "2,5"
                // or "5,2", because HashSet order is unspecified.
                if (builder.length() > 0) {
                    builder.append(",");
                }

                builder.append(code);
            }
        }

        return builder.toString();
    }

    public boolean isCodeBlocked(int code) {
        synchronized (activeCodes) {
            // True for any code that is not active, so every code counts as blocked before the
            // first refresh.
            return !activeCodes.contains(code);
        }
    }

    public final byte[] buildRequestBody(Context context, boolean enableAttest) {
        // A zero-length array signals failure; performCheck checks its length and stops.
        byte[] errorResult = new byte[0];

        HashMap params = new HashMap();
        StringBuilder builder = tmnyR.a("");
        builder.append(WT9z5.a);
        params.put("1", builder.toString());
        params.put("101", this.configProvider.b());
        SkEpO cachedResult = ZY08E.f.b();
        if (cachedResult != null) {
            params.put("2026", String.valueOf(cachedResult.a));
            params.put("2027", String.valueOf(cachedResult.c));
        }

        params.put("207", T0QUa.l.a(context).a);
        // When enableAttest is false, the 264 entry gets a fixed literal instead of sh4jo.a().
        if (enableAttest) {
            params.put("264", sh4jo.a());
        } else {
            params.put("264", "PPNA");
        }

        SparseArray result;
        try {
            SparseArray addSparse = new SparseArray();
            String marker = CRchv.a;
            result = TNative$aa.e91_FC6D5B0A7013DB60(addSparse, context, params, 0);
        } catch (Throwable e) {
            return errorResult;
        }
        // A nonzero SWw7W.b result yields the empty array, just as a throw from the native call
        // does.
        if (SWw7W.b(result) != 0) {
            return errorResult;
        }

        return SWw7W.a(result);
    }

    public final void refreshActiveCodes() {
        try {
            SkEpO cachedResult = ZY08E.f.b();
            Map codeMap = cachedResult != null && cachedResult.e != null ? cachedResult.e : Collections.emptyMap();
            HashSet allowedSet = new HashSet();
            HashSet blockedSet = new HashSet();
            Iterator iterator = codeMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A value of 0 marks a code as allowed and any other value marks it blocked; a
                // null value throws on unboxing, and the outer catch leaves activeCodes untouched.
                if ((Integer) entry.getValue() == 0) {
                    allowedSet.add(entry.getKey());
                } else {
                    blockedSet.add(entry.getKey());
                }
            }

            // The order is baseline, then allowed, then removal of blocked, then extras. Example:
            // if ALLOWED_CODES held only 2 and 3, the map were {3:1, 7:0} and extraCodes held 3,
            // the result would be 2, 7 and 3, because 3 is removed as blocked and then added back
            // as an extra.
            synchronized (activeCodes) {
                activeCodes.clear();
                activeCodes.addAll(ALLOWED_CODES);
                activeCodes.addAll(allowedSet);
                activeCodes.removeAll(blockedSet);
                synchronized (extraCodes) {
                    activeCodes.addAll(extraCodes);
                }

            }
        } catch (Throwable e) {
        }

    }

    public final void performCheck(Context context) {
        try {
            synchronized (lock) {
                ZY08E statsManager = ZY08E.f;
                if (statsManager.d()) {
                    long lastCommTime = timestampStore.a(context, "");
                    SkEpO cachedResult = statsManager.b();
                    long thresholdSec;
                    // The skip threshold is the cached f value when it is positive, else 57600 s.
                    // With 57600, 57,600,000 ms must pass: a call 10 hours after the stored time
                    // returns early, and one 17 hours after proceeds. Math.abs treats a stored
                    // time in the future the same way.
                    if (cachedResult != null && cachedResult.f > 0L) {
                        thresholdSec = cachedResult.f;
                    } else {
                        thresholdSec = 57600L;
                    }

                    if (Math.abs(System.currentTimeMillis() - lastCommTime) <= thresholdSec * 1000L) {
                        return;
                    }
                }

                boolean enableAttest = configProvider.d().a();
                byte[] requestData = buildRequestBody(context, enableAttest);
                // An empty body means buildRequestBody failed, so nothing is sent.
                if (requestData.length == 0) {
                    return;
                }

                int cloudCode = 8119;
                int totalRoute = 18119;
                NbXuL resultFilter = this.resultFilter;
                CloudResponse bbResult = CloudChannel.getInstance().request(cloudCode, totalRoute, 4, requestData, 200000L, resultFilter);
                Iioec rscmpResult;
                // On a nonzero errorCode, the result is built from Iioec.e with the code shifted
                // by -40000 (for example, 3 becomes -39997) plus returnCode and action; on
                // success, the response data goes in with zeros.
                if (bbResult.errorCode != 0) {
                    int returnCode = bbResult.returnCode;
                    int cloudAction = bbResult.action;
                    rscmpResult = new Iioec(bbResult.errorCode - 40000, Iioec.e, returnCode, cloudAction);
                } else {
                    rscmpResult = new Iioec(0, bbResult.data, 0, 0);
                }

                SkEpO parsedResult = parseResponse(rscmpResult.d);
                if (parsedResult == null) {
                    return;
                }

                statsManager.a(parsedResult, enableAttest);
                // The timestamp is written only when enableAttest is true, so otherwise the skip
                // window keeps counting from an older time.
                if (enableAttest) {
                    timestampStore.a(context, "", "" + System.currentTimeMillis(), true);
                }

            }
        } catch (Throwable e) {
        }
    }
}
