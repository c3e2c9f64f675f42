package unnamed

import com.dream.module_mine_export.event.UpdateUserInfoEvent

/** Tells the screens that the stored profile of the current user changed. */
object UserInfoNotifier {
    fun notifyUpdated() {
        EventBus.post(UpdateUserInfoEvent(SessionStore.INSTANCE.getUserInfo()))
    }
}
