package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app-wide message state the tabs show: unread counts from the IM. */
public final class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();
    /** The conversation the chat list leaves out (ConversationDataProcessor). */
    private static final String SYSTEM_TARGET_ID = "system";

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /** All unread messages of the signed-in user; nothing is reported while the IM is not connected. */
    public void getTotalUnreadCount(Function1<Integer, Unit> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                callback.invoke(count == null ? 0 : count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /** Unread messages of the conversation the chat list does not show. */
    public void getUnreadCount(Function1<Integer, Unit> callback) {
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, SYSTEM_TARGET_ID,
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        callback.invoke(count == null ? 0 : count);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    /** The total now, and again on each RefreshTotalUnreadCountEvent while [owner] lives. */
    public void observeTotalUnreadCount(LifecycleOwner owner, Function1<Integer, Unit> callback) {
        getTotalUnreadCount(callback);
        LifecycleDisposablesKt.bindLifecycle(EventBus.toObservable(RefreshTotalUnreadCountEvent.class), owner)
                .subscribe(event -> getTotalUnreadCount(callback));
    }
}
