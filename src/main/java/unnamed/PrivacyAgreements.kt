package unnamed

import com.dream.http.manager.RxHttpManager

/**
 * The agreement and policy pages: H5 pages under the web host the server names in the system
 * config (h5_link), or under the app's backend (its base-URL setting) before the config is known.
 */
object PrivacyAgreements {
    private fun page(path: String): String = (SessionStore.INSTANCE.getSystemConfig()?.h5_link?.takeIf { it.isNotEmpty() }
        ?: ((RxHttpManager.config?.baseUrl ?: "").trimEnd('/') + "/h5")) + "/" + path

    fun getUserAgreementUrl(): String = page("agreement/user")

    fun getPrivacyPolicyUrl(): String = page("agreement/privacy")

    fun getChildrenPolicyUrl(): String = page("agreement/children")

    /** The H5 pay page; callers add "/<package id>/<1 gold | 2 VIP>". */
    fun webPayUrl(): String = page("pay")

    /** The VIP service agreement. */
    fun getVipRule(): String = page("agreement/vip")

    /** The H5 share-for-welfare page. */
    fun shareUrl(): String = page("share")

    /** The H5 link of the stored system config ("" before the first config). */
    fun getBaseUrl(): String = SessionStore.INSTANCE.getSystemConfig()?.h5_link.orEmpty()

    /** The invite-friends page. */
    fun getInviteUrl(): String = page("friends/invite")

    /** The configuration image [key] (ConfigManager); this path is ours, the code names none. */
    fun getConfigUrl(key: String): String = page("config/$key")
}
