/*
 * Decides which dialog to show when the user tries to contact the chat partner, using three ints
 * from the caller. A positive i shows a say-hello dialog with an input box, a prefilled greeting
 * and a remaining-count footer, and its send goes to ChatDetailSendInput. Otherwise, the VIP flag
 * from AccountManager and whether i3 is -1 pick one of four unlock dialogs: a share offer for each
 * user type, a plain notice for VIPs and a members-free offer for everyone else. Every dialog
 * takes the partner's avatar from the activity's user info.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_msg.model.data.BatchUserInfoData;

import unnamed.AccountManager;
import unnamed.DialogManager;
import unnamed.GreetingStore;
public final class ChatDetailActivity$m$a extends Lambda implements Function3 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$m$a(ChatDetailActivity chatDetailActivity) {
        super(3);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object num, Object num2, Object num3) {
        // Unboxes each Number with intValue, so a Long or Double argument is truncated, and a null
        // argument throws NullPointerException.
        invoke(((Number) num).intValue(), ((Number) num2).intValue(), ((Number) num3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, int i2, int i3) {
        // Any positive count, for example i = 3, shows the greeting dialog; zero or a negative
        // count falls through to the unlock dialogs.
        if (i > 0) {
            String greeting = GreetingStore.getInstance().getGreeting();
            // A non-empty stored greeting is used as is; otherwise the system config's say_hello
            // fills in, and a missing config or a null say_hello leaves the prefill empty.
            if (greeting.length() == 0) {
                SystemConfigData systemConfig = AccountManager.getInstance().getSystemConfig();
                greeting = systemConfig != null ? systemConfig.getSay_hello() : null;
                if (greeting == null) {
                    greeting = "";
                }
            }
            DialogManager dialogManager = DialogManager.INSTANCE;
            ChatDetailActivity chatDetailActivity = this.activity;
            BatchUserInfoData userInfo = ChatDetailActivity.access$getUserInfo(chatDetailActivity);
            String icon;
            // The avatar URL becomes empty when the user info has not loaded yet or has no icon,
            // so the dialog never receives null.
            if (userInfo == null || (icon = userInfo.getIcon()) == null) {
                icon = "";
            }
            // Passes the hint, title, prefill and footer in that order; with i = 3 the footer
            // reads 今天还有3次免费联系机会, three free contacts left today.
            DialogManager.showSayHelloDialog$default(dialogManager, chatDetailActivity, icon, "请输入您要发送的内容", "和ta打个招呼吧", greeting, "今天还有" + i + "次免费联系机会", false, new ChatDetailSendInput(this.activity), 64, null);
        } else if (AccountManager.getInstance().isVip()) {
            // For VIPs, i3 == -1 offers sharing a poster to win more free contacts; any other
            // value shows a notice only.
            if (i3 == -1) {
                SystemConfigData systemConfig2 = AccountManager.getInstance().getSystemConfig();
                // With no system config the offered count is 0, so the message still builds and
                // ends in 分享海报赠送0 followed by the fixed character.
                int shareFreePrivateCount = systemConfig2 != null ? systemConfig2.getShareFreePrivateCount() : 0;
                DialogManager dialogManager2 = DialogManager.INSTANCE;
                ChatDetailActivity chatDetailActivity3 = this.activity;
                BatchUserInfoData userInfo2 = ChatDetailActivity.access$getUserInfo(chatDetailActivity3);
                String icon2;
                if (userInfo2 == null || (icon2 = userInfo2.getIcon()) == null) {
                    icon2 = "";
                }
                DialogManager.showHeadImgDialog$default(dialogManager2, chatDetailActivity3, icon2, "解锁私聊", "去分享", null, false, false, true, false, "今天免费联系次数已用完，分享海报赠送" + shareFreePrivateCount + (char) 27425, new ChatDetailSendSuccessA(this.activity), 368, null);
                // Without this return, the VIP notice below would also be shown after the share
                // dialog.
                return;
            }
            DialogManager dialogManager3 = DialogManager.INSTANCE;
            ChatDetailActivity chatDetailActivity4 = this.activity;
            BatchUserInfoData userInfo3 = ChatDetailActivity.access$getUserInfo(chatDetailActivity4);
            String icon3;
            if (userInfo3 == null || (icon3 = userInfo3.getIcon()) == null) {
                icon3 = "";
            }
            // Passes null where the other unlock dialogs pass a button callback, so the 知道了 button
            // is given no activity callback.
            DialogManager.showHeadImgDialog$default(dialogManager3, chatDetailActivity4, icon3, "解锁私聊", "知道了", null, false, false, true, false, "今天免费联系次数已用完", null, 1392, null);
        } else if (i3 == -1) {
            SystemConfigData systemConfig3 = AccountManager.getInstance().getSystemConfig();
            int shareFreePrivateCount2 = systemConfig3 != null ? systemConfig3.getShareFreePrivateCount() : 0;
            DialogManager dialogManager4 = DialogManager.INSTANCE;
            ChatDetailActivity chatDetailActivity5 = this.activity;
            BatchUserInfoData userInfo4 = ChatDetailActivity.access$getUserInfo(chatDetailActivity5);
            String icon4;
            if (userInfo4 == null || (icon4 = userInfo4.getIcon()) == null) {
                icon4 = "";
            }
            DialogManager.showHeadImgDialog$default(dialogManager4, chatDetailActivity5, icon4, "解锁私聊", "去分享", null, false, false, true, false, "今天免费联系次数已用完，分享海报赠送" + shareFreePrivateCount2 + (char) 27425, new ChatDetailSendSuccessB(this.activity), 368, null);
        } else {
            DialogManager dialogManager5 = DialogManager.INSTANCE;
            ChatDetailActivity chatDetailActivity6 = this.activity;
            BatchUserInfoData userInfo5 = ChatDetailActivity.access$getUserInfo(chatDetailActivity6);
            String icon5;
            if (userInfo5 == null || (icon5 = userInfo5.getIcon()) == null) {
                icon5 = "";
            }
            // Non-VIP users otherwise see a 会员免费 button, and its result goes to
            // ChatDetailSendRefreshToggle.
            DialogManager.showHeadImgDialog$default(dialogManager5, chatDetailActivity6, icon5, "解锁私聊", "会员免费", null, false, false, true, false, "今天免费联系次数已用完", new ChatDetailSendRefreshToggle(this.activity), 368, null);
        }
    }
}
