/*
 * Result type with two forms shown: the stateless Success singleton, and ConstraintsNotMet, which
 * carries an int reason and is compared by value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WorkerResult {
    public WorkerResult(){

    }

    /**
     * The marker argument is ignored. This overload just delegates to the no-arg constructor, and
     * subclasses reach it with super(null).
     */
    public WorkerResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends WorkerResult {
        /**
         * Success has no state, so this one shared instance can be reused instead of creating new
         * ones.
         */
        public static final WorkerResult.Success INSTANCE = new WorkerResult.Success();

        public Success() {
            super(null);
        }
    }

    /**
     * The Job is not ready to run until the constraints are met.
     */
    public static final class ConstraintsNotMet extends WorkerResult {
        public final int reason;

        public ConstraintsNotMet(final int reason) {
            super(null);
            this.reason = reason;
        }

        public final int getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConstraintsNotMet)) {
                return false;
            } else {
                // Two results are equal exactly when their reasons match, and hashCode returns the
                // reason itself, so equal results hash alike.
                return this.reason == ((ConstraintsNotMet) other).reason;
            }
        }

        @Override
        public int hashCode() {
            return this.reason;
        }

        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ")";
        }
    }

}
