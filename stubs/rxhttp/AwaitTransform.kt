// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.AwaitTransformKt, retry, delay and awaitResult on an Await.
package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * @param times  retries left after the first try; Long.MAX_VALUE retries for ever
 * @param period pause before each retry, in milliseconds
 * @param test   whether a failure is retried
 */
fun <T> Await<T>.retry(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    test: suspend (Throwable) -> Boolean = { true }
): Await<T> = object : Await<T> {
    var retryTime = times

    override suspend fun await(): T {
        return try {
            this@retry.await()
        } catch (e: Throwable) {
            val remaining = retryTime
            if (remaining != Long.MAX_VALUE) retryTime = remaining - 1
            if (remaining > 0 && test(e)) {
                kotlinx.coroutines.delay(period)
                await()
            } else throw e
        }
    }
}

/** Returns the result [timeMillis] after it arrived. */
fun <T> Await<T>.delay(timeMillis: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T = this@delay.await().also { kotlinx.coroutines.delay(timeMillis) }
}

suspend inline fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }
