package unnamed

/** Whether the invite entries are hidden for the WeChat configuration's status. */
object InviteGate {
    /** Hidden when WeChat sharing is switched off (status 1): inviting goes through WeChat. */
    fun isHidden(status: Int): Boolean = status == 1
}
