package unnamed

/** The addresses of the app's web pages, under the H5 link the server's system config gives. */
object PrivacyAgreements {
    /** The H5 link of the stored system config ("" before the first config). */
    fun getBaseUrl(): String = SessionStore.INSTANCE.getSystemConfig()?.h5_link.orEmpty()
}
