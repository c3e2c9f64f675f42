package unnamed

/**
 * The install channel's delivery settings (its limit group). Nothing in the app fills them yet, so
 * there are none and no channel is limited.
 */
object DeliverManager {
    class DeliverData(private val limitGroupId: Int) {
        fun getLimitGroupId(): Int = limitGroupId
    }

    @JvmStatic
    var deliverData: DeliverData? = null
}
