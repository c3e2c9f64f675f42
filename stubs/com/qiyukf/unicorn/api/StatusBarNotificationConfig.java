// Stand-in for NetEase Qiyu (Unicorn) customer service's StatusBarNotificationConfig (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api;

import android.app.Activity;

/** Which activity a tap on a customer-service notification starts (with the notify extra). */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
}
