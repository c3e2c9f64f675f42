// Stand-in for NetEase Qiyu (Unicorn) customer service's YSFOptions (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;

/** The SDK's settings given at init: notification entrance and input panel. */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public InputPanelOptions inputPanelOptions;
}
