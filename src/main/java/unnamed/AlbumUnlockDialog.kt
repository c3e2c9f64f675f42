package unnamed

import android.app.Activity

/** Asks a non-VIP to unlock a priced album photo: open VIP (free unlocks) or pay [price] gold. */
object AlbumUnlockDialog {
    fun show(activity: Activity, url: String?, price: String?, onOpenVip: () -> Unit, onUnlock: () -> Unit) {
        DialogManager.INSTANCE.showHeadImgDialog(activity, url ?: "", "解锁这张照片需要${price ?: ""}金币，会员可免费解锁",
            "开通会员", "直接解锁", false, true, false, false, "") { openVip: Any? ->
            if (openVip == true) onOpenVip() else onUnlock()
        }
    }
}
