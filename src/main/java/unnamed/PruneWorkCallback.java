/*
 * On each database open, deletes work specs in states 2, 3 or 5 that are older than the retention
 * window, inside one transaction, using the injected clock for the cutoff.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PruneWorkCallback extends DatabaseOpenHelper.Callback {

    public final Clock clock;

    public PruneWorkCallback(Clock clock) {
        super();
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    public final long getCutoffTime() {
        return this.clock.currentTimeMillis() - WorkConstants.PRUNE_RETENTION;
    }

    public final String getPruneQuery() {
        // A row goes only if its enqueue time plus its own minimum retention is before now minus
        // PRUNE_RETENTION, and no dependency lists it as prerequisite of a spec outside states 2,
        // 3 and 5.
        return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + getCutoffTime()  +
         " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
    }

    @Override
    public void onOpen(SupportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onOpen(db);
        // endTransaction runs in finally, so a failing delete rolls back without being marked
        // successful.
        db.beginTransaction();
        try {
            db.execSQL( getPruneQuery());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
