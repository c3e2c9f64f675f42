package unnamed

/** Rules that hang on the install channel's limit group. */
object ChannelStrategyHelper {
    /** Whether [groupId] names a limited delivery group (0: none). */
    fun isLimitGroup(groupId: Int): Boolean = groupId != 0
}
