// Stand-in for Rong IMKit's UnReadMessageManager (SDK not served): tells observers the connected
// user's unread count over some conversation types, at once and after every change, on the main thread.
package io.rong.imkit.manager;

import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<IUnReadMessageObserver, Runnable> listeners = new ConcurrentHashMap<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** Null or no types: every type. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        Runnable tell = () -> main.post(() -> {
            if (!listeners.containsKey(observer)) return;
            RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    observer.onCountChanged(count == null ? 0 : count);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    observer.onCountChanged(0);
                }
            }, types);
        });
        listeners.put(observer, tell);
        ImServer.get().addChangeListener(tell);
        tell.run();
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        Runnable tell = listeners.remove(observer);
        if (tell != null) ImServer.get().removeChangeListener(tell);
    }
}
