package unnamed

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat API, registered under the app's WeChat app id the first time it is asked for. */
object WeChatApiHolder {
    /** The app's WeChat app id (a placeholder until the app is registered with WeChat). */
    const val APP_ID = "wx_app_id_placeholder"

    private var api: IWXAPI? = null

    /** The WeChat share configuration, when the app has one (none is fetched yet). */
    private var config: WeChatConfig? = null

    fun getConfig(): WeChatConfig? = config

    /** Created lazily: the application constructor runs before a context exists. */
    fun init() {
        api = null
    }

    @Synchronized
    fun getApi(): IWXAPI? {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true).also { it.registerApp(APP_ID) }
        }
        return api
    }
}
