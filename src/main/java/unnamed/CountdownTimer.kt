package unnamed

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

/**
 * A countdown set up step by step: total and tick interval in milliseconds, a tick action given the
 * milliseconds left, and a finish action; start() runs it, cancel() stops it. start(interval,
 * listener) instead counts up: the listener hears the seconds passed at each tick until cancel().
 */
class CountdownTimer {
    /** Told the whole seconds passed since start(interval, listener), at each tick. */
    fun interface Listener {
        fun onTick(elapsedSeconds: Long)
    }

    private var total = 0L
    private var interval = 1000L
    private var tick: ((Long) -> Unit)? = null
    private var finish: (() -> Unit)? = null
    private var timer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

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

    fun start(intervalMillis: Long, listener: Listener): CountdownTimer = apply {
        cancel()
        var passed = 0L
        val step = object : Runnable {
            override fun run() {
                passed += intervalMillis
                handler.postDelayed(this, intervalMillis)
                listener.onTick(passed / 1000)
            }
        }
        ticker = step
        handler.postDelayed(step, intervalMillis)
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }
}
