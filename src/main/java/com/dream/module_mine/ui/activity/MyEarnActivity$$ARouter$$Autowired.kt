/*
 * Reads two Double intent extras by key and writes them into a MyEarnActivity's matching fields,
 * so those fields carry the values the screen was routed with.
 */
package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
// Injects the route extras into MyEarnActivity's autowired fields
class `MyEarnActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target that is not a MyEarnActivity.
    val substitute = target as MyEarnActivity
    // The field's current value is the fallback, so a missing extra leaves the field at its
    // initializer of 0.0.
    substitute.diamondBalance = substitute.intent.getDoubleExtra("DIAMOND", substitute.diamondBalance)
    substitute.diamondValueRmb = substitute.intent.getDoubleExtra("DIAMOND_VALUE_RMB", substitute.diamondValueRmb)
  }
}
