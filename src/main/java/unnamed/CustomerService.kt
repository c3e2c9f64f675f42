package unnamed

import android.app.Activity
import android.content.Context
import com.dream.module_mine.R
import com.dream.module_mine.ui.activity.MediatorActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.customization.input.ActionListProvider
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions

/** The customer-service chat (Qiyu): opened from a page, named by [source] and [title]. */
object CustomerService {
    /** The owner's Qiyu app key goes here; none is made. */
    private const val APP_KEY = ""

    /**
     * Starts the SDK: a tap on its notification goes through [MediatorActivity]; the chat's "more"
     * panel holds the image action.
     */
    @JvmStatic
    fun init(context: Context) {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig().apply {
            notificationEntrance = MediatorActivity::class.java
        }
        options.inputPanelOptions = InputPanelOptions().apply {
            showActionPanel = true
            actionPanelOptions = ActionPanelOptions().apply {
                actionListProvider = ActionListProvider {
                    listOf<BaseAction>(ImageAction(R.drawable.mine_ic_customer_bottom_panel_image, "图片"))
                }
            }
        }
        Unicorn.init(context, APP_KEY, options, null)
    }

    @JvmStatic
    fun open(activity: Activity, source: String, title: String) {
        Unicorn.openServiceActivity(activity, "客服", ConsultSource(source, title, null))
    }
}
