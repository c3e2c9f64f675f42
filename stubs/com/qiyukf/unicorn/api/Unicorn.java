// Stand-in for NetEase Qiyu (Unicorn) customer service (the Qiyu SDK is not served): no service to reach.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening a session only records it, with the input panel's actions as the chat would build them:
 * the Qiyu service cannot be reached here.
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
            for (BaseAction action : input.actionPanelOptions.actionListProvider.getActionList()) {
                action.setActivity(context instanceof Activity ? (Activity) context : null);
                actions.add(action);
            }
        }
        Log.i("Unicorn", "customer service session asked for from " + (source == null ? null : source.uri) + " (" + title + "): Qiyu is not reachable");
    }

    public static ConsultSource getLastSource() {
        return lastSource;
    }

    /** The "more" panel of the last opened chat. */
    public static List<BaseAction> getActions() {
        return actions;
    }
}
