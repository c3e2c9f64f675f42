/*
 * Copies the invite code from the launching intent into a VerifyCodeLoginActivity.
 */
package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
class `VerifyCodeLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The parameter is backquoted because object is a Kotlin keyword; the target must be a
     * VerifyCodeLoginActivity, or the cast throws.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VerifyCodeLoginActivity
        // extras is null when the intent carries none, hence the safe call below.
        val extras = substitute.intent.extras
        // Keeps the existing default when there are no extras or the key is absent.
        substitute.inviteCode = extras?.getString("PARAMS_INVITE_CODE", substitute.inviteCode) ?: substitute.inviteCode
    }
}
