package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dream.module_mine_export.data.ExchangeData

/**
 * Reads the route extras into [ExchangeCashActivity]: the chosen cash option (Parcelable).
 */
open class `ExchangeCashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ExchangeCashActivity = target as ExchangeCashActivity
        // When the extra is absent, the field's current value is kept.
        substitute.exchangeData = substitute.getIntent().getParcelableExtra<ExchangeData>("EXCHANGE_CASH_DATA") ?: substitute.exchangeData
    }
}
