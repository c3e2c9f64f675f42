package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reads the route extras into [SetYoungPwdActivity].
 */
open class `SetYoungPwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SetYoungPwdActivity = target as SetYoungPwdActivity
        // When the extra is absent, the field's current value (false: switch off) is kept.
        substitute.isOpen = substitute.getIntent().getBooleanExtra("PARAMS_IS_OPEN_YONG", substitute.isOpen)
    }
}
