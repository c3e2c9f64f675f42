// Stand-in for Rong push's PushType (SDK not served): the push channels.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, HONOR, GOOGLE_FCM;

    public String getName() {
        return name();
    }
}
