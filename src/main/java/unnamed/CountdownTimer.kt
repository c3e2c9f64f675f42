package unnamed

import android.os.CountDownTimer

/**
 * A countdown set up step by step: total and tick interval in milliseconds, a tick action given the
 * milliseconds left, and a finish action; start() runs it, cancel() stops it.
 */
class CountdownTimer {
    private var total = 0L
    private var interval = 1000L
    private var tick: ((Long) -> Unit)? = null
    private var finish: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun setTotal(millis: Long): CountdownTimer = apply { total = millis }

    fun setInterval(millis: Long): CountdownTimer = apply { interval = millis }

    fun onTick(action: (Long) -> Unit): CountdownTimer = apply { tick = action }

    fun onFinish(action: () -> Unit): CountdownTimer = apply { finish = action }

    fun start(): CountdownTimer = apply {
        timer?.cancel()
        timer = object : CountDownTimer(total, interval) {
            override fun onTick(millisUntilFinished: Long) {
                tick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                finish?.invoke()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
