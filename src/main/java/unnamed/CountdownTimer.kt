package unnamed

import android.os.CountDownTimer

/** A countdown built step by step: duration, tick interval, what each tick and the end do; then start. */
class CountdownTimer {
    private var duration = 0L
    private var interval = 1000L
    private var tick: ((Long) -> Unit)? = null
    private var finish: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun setDuration(millis: Long): CountdownTimer = apply { duration = millis }

    fun setInterval(millis: Long): CountdownTimer = apply { interval = millis }

    fun onTick(action: (millisUntilFinished: Long) -> Unit): CountdownTimer = apply { tick = action }

    fun onFinish(action: () -> Unit): CountdownTimer = apply { finish = action }

    fun start() {
        cancel()
        timer = object : CountDownTimer(duration, interval) {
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
