package unnamed

/** The agreement pages: H5 pages under the web host the server names in the system config (h5_link). */
object PrivacyAgreements {
    private fun h5(path: String): String = (SessionStore.INSTANCE.getSystemConfig()?.h5_link ?: "") + path

    fun userAgreementUrl(): String = h5("/agreement/user")

    fun privacyPolicyUrl(): String = h5("/agreement/privacy")
}
