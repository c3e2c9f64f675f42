// Stand-in for Rong IMKit's RongIM (SDK not served): init, connect, message types, the interceptor
// and the user info the kit shows.
package io.rong.imkit;

import android.app.Application;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** appKey may be null (the real kit then reads RONG_CLOUD_APP_KEY from the manifest); no server checks it here. */
    public static void init(Application app, String appKey, boolean enablePush) {
        IMCenter.getInstance().init();
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) RongIMClient.registerMessageType(type);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        IMCenter.getInstance().setMessageInterceptor(interceptor);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        ImServer.get().putUserInfo(userInfo);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
