package unnamed

/** The app's WeChat share configuration; [status] 1 means WeChat sharing is switched off. */
data class WeChatConfig(var status: Int? = null)
