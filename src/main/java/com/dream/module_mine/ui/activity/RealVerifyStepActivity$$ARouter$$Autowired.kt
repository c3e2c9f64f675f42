package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reads the route extras into [RealVerifyStepActivity].
 */
open class `RealVerifyStepActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: RealVerifyStepActivity = target as RealVerifyStepActivity
        // When the extra is absent, the field's current value (false) is kept.
        substitute.fromVerifyCenter = substitute.getIntent().getBooleanExtra("PARAMS_FROM_VERIFY_CENTER", substitute.fromVerifyCenter)
    }
}
