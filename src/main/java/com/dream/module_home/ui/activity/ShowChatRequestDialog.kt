/*
 * Picks which dialog to show when the viewer tries to contact the user on the detail page, based
 * on the remaining free contacts, VIP status and a freeCount of -1. While free contacts remain, it
 * shows a greeting input prefilled from the stored greeting or the configured text. Confirming
 * that input unlocks the chat and sends the typed text as a greeting. Once the quota is used up, a
 * head-image dialog offers one of three things: sharing a poster for bonus contacts, buying
 * membership, or a plain acknowledgement. Every path reads the activity's data, otherSideUid and
 * viewModel.
 */
package com.dream.module_home.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.dream.module_msg_export.service.MsgService
import unnamed.AccountManager
import unnamed.DialogManager
import unnamed.GreetingStore
import unnamed.ImagePreviewHelper

class ShowChatRequestDialog(private val activity: UserDetailActivity) : (Int, Int, Int) -> Unit {

    override fun invoke(times: Int, requestCount: Int, freeCount: Int) {
        // Any positive count takes the greeting path; zero or a negative count falls through to
        // the quota-exhausted dialogs.
        if (times > 0) {
            // 还有免费次数时，弹出打招呼输入框
            var text = GreetingStore.getInstance().getGreeting()
            // An empty stored greeting falls back to the configured say_hello text, and to an
            // empty string if the config is missing.
            if (text.isEmpty()) {
                text = AccountManager.getInstance().systemConfig?.say_hello ?: ""
            }
            val icon = activity.data?.icon ?: ""
            DialogManager.INSTANCE.showSayHelloDialog(activity, icon, "请输入您要发送的内容", "和ta打个招呼吧", text,
                    "今天还有${times}次免费联系机会", false,
                    object : (String) -> Unit {
                        override fun invoke(inputContent: String) {
                            activity.viewModel.unlockWeChat(activity.otherSideUid, false, false) {
                                // The badge note is pushed only for a real-person-verified
                                // account; if the navigation returns no MsgService, the safe call
                                // skips it.
                                if (AccountManager.getInstance().isRealPersonVerified()) {
                                    ARouter.getInstance().navigation(MsgService::class.java)?.updateBadge(
                                            "她已通过“真人认证”，验证是本人",
                                            activity.otherSideUid?.toString()
                                    )
                                }
                                // The input is saved in GreetingStore before it is sent as the
                                // greeting.
                                GreetingStore.getInstance().saveInput(inputContent)
                                activity.sendGreeting(inputContent)

                            }
                        }
                    })
        } else {
            val isVip = AccountManager.getInstance().isVip()
            if (isVip) {
                // A freeCount of -1 selects the share-poster offer, and VIP users get the same
                // dialog here as non-VIP users.
                if (freeCount == -1) {
                    // If the config is missing, the dialog shows 0 as the bonus count.
                    val shareCount = AccountManager.getInstance().systemConfig?.shareFreePrivateCount ?: 0
                    DialogManager.INSTANCE.showHeadImgDialog(activity, activity.data?.icon ?: "", "解锁私聊",
                            "去分享", "", true, true, true, false,
                            "今天免费联系次数已用完，分享海报赠送${shareCount}次",
                            object : (Boolean) -> Unit {
                                override fun invoke(isCancel: Boolean) {
                                    // Only a true result starts sharing the poster.
                                    if (isCancel) {
                                        activity.sharePoster()
                                    }
                                }
                            })
                } else {
                    // VIP users with any other freeCount get an acknowledgement only, with no
                    // callback.
                    DialogManager.INSTANCE.showHeadImgDialog(activity, activity.data?.icon ?: "", "解锁私聊",
                            "知道了", "", true, true, true, false,
                            "今天免费联系次数已用完", null
                    )

                }
            } else {
                if (freeCount == -1) {
                    val shareCount = AccountManager.getInstance().systemConfig?.shareFreePrivateCount ?: 0
                    DialogManager.INSTANCE.showHeadImgDialog(activity, activity.data?.icon
                            ?: "", "解锁私聊",
                            "去分享", "", true, true, true, false,
                            "今天免费联系次数已用完，分享海报赠送${shareCount}次",
                            object : (Boolean) -> Unit {
                                override fun invoke(isCancel: Boolean) {
                                    if (isCancel) {
                                        activity.sharePoster()
                                    }
                                }
                            })
                } else {
                    // Non-VIP users are offered membership instead; openVip is given a callback
                    // that reloads the user info.
                    DialogManager.INSTANCE.showHeadImgDialog(activity, activity.data?.icon ?: "", "解锁私聊",
                            "会员免费", "", true, true, true, false,
                            "今天免费联系次数已用完", object : (Boolean) -> Unit {
                        override fun invoke(isCancel: Boolean) {
                            if (isCancel) {
                                ImagePreviewHelper.openVip {
                                    activity.viewModel.loadUserInfo(activity.otherSideUid)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

}
