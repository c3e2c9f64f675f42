// Stand-in for NetEase Qiyu (Unicorn) customer service's BaseAction (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.customization.action;

import android.app.Activity;
import android.graphics.Color;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** An entry of the chat's "more" panel: icon, title, the chat's activity, and what a tap does. */
public abstract class BaseAction {
    private final int iconResId;
    private final String title;
    private Activity activity;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getActionFontColor() {
        return Color.BLACK;
    }

    /** The chat's activity, set when the panel is built. */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void onClick();

    /** An image message of {@code file} for the current chat (the SDK's own spelling). */
    protected IMMessage buidlImageMessage(File file) {
        return new IMMessage(file);
    }
}
