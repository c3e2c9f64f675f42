package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.dream.module_msg_export.service.MsgService

/** The message module's service, as other modules reach it. */
object AppHub {
    fun msg(): MsgService = ARouter.getInstance().navigation(MsgService::class.java)
}
