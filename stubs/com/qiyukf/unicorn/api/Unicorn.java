// Stand-in for NetEase Qiyu (Unicorn) customer service (the Qiyu SDK is not served): no service to reach.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening a session records it and opens the chat screen with the input panel's actions; nobody
 * answers there: the Qiyu service cannot be reached here.
 */
public final class Unicorn {
    private static YSFOptions options;
    private static ConsultSource lastSource;
    private static List<BaseAction> actions = new ArrayList<>();

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return true;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastSource = source;
        actions = new ArrayList<>();
        InputPanelOptions input = options == null ? null : options.inputPanelOptions;
        if (input != null && input.showActionPanel && input.actionPanelOptions != null && input.actionPanelOptions.actionListProvider != null) {
            actions.addAll(input.actionPanelOptions.actionListProvider.getActionList());
        }
        Intent chat = new Intent(context, ServiceMessageActivity.class).putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chat);
    }

    public static ConsultSource getLastSource() {
        return lastSource;
    }

    /** The "more" panel of the last opened chat (the chat screen sets itself as their activity). */
    public static List<BaseAction> getActions() {
        return actions;
    }
}
