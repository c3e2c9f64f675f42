package unnamed

/** Compares another user's sex with the signed-in user's. */
object GenderChecker {
    /** True when [sex] is known and equals the signed-in user's sex. */
    fun isSameGender(sex: Int?): Boolean = sex != null && sex == UserManager.getUserInfo()?.sex
}
