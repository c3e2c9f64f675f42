/*
 * ARouter injector that fills UserDetailActivity.otherSideUid from the launching intent.
 */
package com.dream.module_home.ui.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
class `UserDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserDetailActivity
        // The current otherSideUid is the default when the KEY_OTHER_SIDE_UID extra is absent.
        // Because it is force-unwrapped, it must be non-null before inject runs.
        substitute.otherSideUid = substitute.intent.getLongExtra("KEY_OTHER_SIDE_UID", substitute.otherSideUid!!)
    }
}
