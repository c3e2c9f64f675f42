package unnamed

/** Rules between the signed-in user and another by sex. */
object SexUtils {
    /** The other user has the signed-in user's sex (such users cannot follow or unlock each other). */
    fun isSameSex(sex: Int?): Boolean = sex != null && sex == AccountManager.getInstance().getUserInfo()?.sex
}
