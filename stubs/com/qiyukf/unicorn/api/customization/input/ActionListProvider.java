// Stand-in for NetEase Qiyu (Unicorn) customer service's ActionListProvider (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.customization.input;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

/** Gives the actions of the "more" panel each time a chat opens. */
public interface ActionListProvider {
    List<BaseAction> getActionList();
}
