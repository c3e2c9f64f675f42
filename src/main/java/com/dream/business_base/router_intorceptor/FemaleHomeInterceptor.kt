/*
 * Gates navigation to the user detail route and lets every other path continue untouched.
 * Logged-out users and VIP members pass straight through. Other users first ask UserRepository
 * whether the target user is already viewable. If not, the remaining free-view count decides
 * whether a dialog offering VIP membership appears. In the shown code each branch ends by calling
 * either onContinue or onInterrupt on the callback.
 */
package com.dream.business_base.router_intorceptor

import android.content.Context
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

import com.blankj.utilcode.util.ActivityUtils
import unnamed.AccountManager
import unnamed.AppLogger
import unnamed.DialogHelper
import unnamed.ImagePreviewHelper
import unnamed.UserRepository

/**
 * description  :查看用户详情拦截器
 */
@Interceptor(priority = 1)
class FemaleHomeInterceptor : IInterceptor {

    companion object {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Logging comes before the path check, so every routed path is logged, not only the gated
        // one.
        AppLogger.log("路由拦截：${postcard.path}")
        when (postcard.path) {
            "/home/userDetail" -> {
                // Only logged-in users without VIP membership reach the viewing checks below.
                if (!AccountManager.getInstance().isLoggedIn() || AccountManager.getInstance().isVip()) {
                    callback.onContinue(postcard)
                } else {
                    val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
                    // The target user's id comes from the postcard extras under this key and is
                    // passed on to the repository check.
                    val otherSideUid = postcard.extras.getLong("KEY_OTHER_SIDE_UID")
                    UserRepository.isViewingUserInfo(
                        topActivity.lifecycleScope,
                        otherSideUid
                    ) { canView ->
                        if (canView) {
                            callback.onContinue(postcard)
                        } else {
                            // The route stays pending until the free-view check settles it.
                            checkViewRemaining(topActivity, callback, postcard)
                        }
                    }
                }
            }
            else -> callback.onContinue(postcard)
        }
    }

    private fun checkViewRemaining(
        topActivity: AppCompatActivity,
        callback: InterceptorCallback,
        postcard: Postcard
    ) {
        UserRepository.getViewRemainingNum(topActivity.lifecycleScope) { freeTotal, freeUsed ->
            // remaining free views = total minus already used
            val freeLeft = freeTotal - freeUsed
            AppLogger.log("总次数：$freeTotal 剩余次数：$freeLeft")
            // Together the two ranges cover any count of four or fewer. For example, total 10 with
            // 7 used leaves 3 and shows the dialog, while total 10 with 2 used leaves 8 and
            // continues at once.
            if (freeLeft in 1..4 || freeLeft <= 0) {
                DialogHelper.INSTANCE.showSingleButtonDialog(
                    topActivity,
                    "温馨提示",
                    buildTip(freeTotal, freeLeft),
                    "开通会员",
                    false,
                    Gravity.CENTER
                ) { clickBtn ->
                        if (clickBtn == true) {
                            // Interrupt first so the blocked route is cancelled before the VIP
                            // page opens.
                            callback.onInterrupt(RuntimeException("拦截跳转，执行相关逻辑"))
                            ImagePreviewHelper.openVip()
                        } else if (freeLeft > 0) {
                            // Dismissing the dialog while views remain lets the route go ahead.
                            callback.onContinue(postcard)
                        } else {
                            // With none left, dismissing ends the route.
                            callback.onInterrupt(RuntimeException("今日免费查看机会已用完"))
                        }
                    }
            } else {
                callback.onContinue(postcard)
            }
        }
    }

    private fun buildTip(freeTotal: Int, freeLeft: Int): String {
        // Zero and negative counts both get the used-up wording; total 5 with 6 used gives -1 and
        // that text.
        return if (freeLeft <= 0) {
            "今日免费查看机会已用完，\n非会员每日限免查看${freeTotal}位女性用户"
        } else {
            "今日您还有${freeLeft}次免费查看机会，\n非会员每日限免查看${freeTotal}位女性用户"
        }
    }

    /**
     * No setup is done here; all work happens per route in process.
     */
    override fun init(context: Context) {

    }
}
