package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

/** Listener for auth page events; the events are ignored. */
public final class AuthPageListener extends AuthPageEventListener {
    /**
     * Events are not acted on; msg is only null-checked.
     */
    @Override
    public void onEvent(int cmd, String msg) {
        Intrinsics.checkNotNull(msg, "msg");
    }
}
