// Stand-in for NetEase Qiyu (Unicorn) customer service's ActionPanelOptions (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.customization.input;

/** The "more" panel of the chat input. */
public class ActionPanelOptions {
    public ActionListProvider actionListProvider;
}
