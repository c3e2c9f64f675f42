package unnamed

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

/**
 * A countdown set up step by step: total and tick interval in milliseconds, a tick action given the
 * milliseconds left, and a finish action; start() runs it, cancel() stops it. Or the elapsed form,
 * start(periodMs, listener).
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

    /** Hears the elapsed form: the number of periods passed since start (1, 2, 3 ...). */
    fun interface Listener {
        fun onTick(elapsed: Long)
    }

    private var ticker: Runnable? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Elapsed form: ticks every [periodMs] on the main thread until cancel(); no total, no finish. */
    fun start(periodMs: Long, listener: Listener) {
        cancel()
        var elapsed = 0L
        val tick = object : Runnable {
            override fun run() {
                handler.postDelayed(this, periodMs)
                listener.onTick(++elapsed)
            }
        }
        ticker = tick
        handler.postDelayed(tick, periodMs)
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }
}
