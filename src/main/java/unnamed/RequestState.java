/*
 * Groups request bookkeeping: pending and completed request sets, callbacks keyed by int, and a
 * tracker.
 */
package unnamed;

import android.util.SparseArray;

public class RequestState {
    public final RequestSet pending = new RequestSet();
    public final SparseArray callbacks = new SparseArray();
    public final RequestTracker tracker = new RequestTracker();
    public final RequestSet completed = new RequestSet();
}
