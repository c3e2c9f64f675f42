package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Debug hooks for coroutine frames; they only check their argument for null.
 */
public abstract class CoroutineUtils {
    /**
     * Returns the same frame it is given; nothing is wrapped.
     */
    public static final Continuation passThrough(Continuation completion) {
        Intrinsics.checkNotNull(completion, "completion");
        return completion;
    }

    /**
     * Enter and exit hooks do nothing beyond the null check.
     */
    public static final void onFrameEnter(Continuation frame) {
        Intrinsics.checkNotNull(frame, "frame");
    }

    public static final void onFrameExit(Continuation frame) {
        Intrinsics.checkNotNull(frame, "frame");
    }
}
