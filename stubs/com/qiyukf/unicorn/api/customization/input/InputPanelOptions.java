// Stand-in for NetEase Qiyu (Unicorn) customer service's InputPanelOptions (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.customization.input;

/** The chat input: with showActionPanel, a "more" panel of the given actions. */
public class InputPanelOptions {
    public boolean showActionPanel;
    public ActionPanelOptions actionPanelOptions;
}
