/*
 * A shared one-argument function object (INSTANCE) that takes a Boolean result: true calls
 * ImagePreviewHelper.toLogin with an empty string, and false calls
 * FriendCache.setUserAgreeRule(false).
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogResultCallback extends Lambda implements Function1 {
    public static final DialogResultCallback INSTANCE = new DialogResultCallback();

    public DialogResultCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast unboxes the argument, so a null or non-Boolean argument throws instead of
        // reaching the boolean overload.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success) {
        if (success) {
            ImagePreviewHelper.INSTANCE.toLogin("");
        } else {
            FriendCache.INSTANCE.setUserAgreeRule(false);
        }
    }
}
