/*
 * Copies the integer route extra "FRIEND_TYPE" from the launching Intent into the activity's
 * friendType field when ARouter injects it.
 */
package com.dream.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reads the route extras into [FriendRelativeActivity].
 */
open class `FriendRelativeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FriendRelativeActivity = target as FriendRelativeActivity
        // The field's current value is passed as the default, so it stays unchanged when the extra
        // is absent.
        substitute.friendType = substitute.getIntent().getIntExtra("FRIEND_TYPE", substitute.friendType)
    }
}
