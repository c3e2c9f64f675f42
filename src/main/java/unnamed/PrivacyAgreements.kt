package unnamed

import com.dream.http.manager.RxHttpManager

/** The agreement and policy pages: H5 pages on the app's backend (its base-URL setting). */
object PrivacyAgreements {
    private fun page(path: String): String = (RxHttpManager.config?.baseUrl ?: "").trimEnd('/') + "/h5/" + path

    fun getUserAgreementUrl(): String = page("agreement/user")

    fun getPrivacyPolicyUrl(): String = page("agreement/privacy")

    fun getChildrenPolicyUrl(): String = page("agreement/children")
}
