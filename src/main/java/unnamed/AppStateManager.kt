package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.dream.module_msg_export.service.MsgService

/** Where other modules reach the message module's service. */
object AppStateManager {
    @JvmStatic
    fun getMsgService(): MsgService = ARouter.getInstance().navigation(MsgService::class.java)
}
