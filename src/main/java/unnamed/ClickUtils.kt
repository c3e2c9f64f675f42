package unnamed

import android.os.SystemClock

/** Guards against repeated taps. */
object ClickUtils {
    private const val MIN_INTERVAL_MS = 800L
    private var lastClick = 0L

    /** True when called again within 800 ms of the last call that passed. */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < MIN_INTERVAL_MS) return true
        lastClick = now
        return false
    }
}

/** Runs [action] with the view when it is clicked. */
fun android.view.View.onClick(action: (android.view.View) -> Unit) {
    setOnClickListener { action(it) }
}
