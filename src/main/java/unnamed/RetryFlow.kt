/*
 * Re-awaits a wrapped call after it fails, pausing delayMillis between tries, while retries remain
 * and test accepts the error. Long.MAX_VALUE never counts down.
 */
package unnamed

import kotlinx.coroutines.delay
import rxhttp.wrapper.coroutines.Await

class RetryFlow(
    private var retriesLeft: Long,
    private val flow: Await<Any>,
    private val test: suspend (Throwable) -> Boolean,
    private val delayMillis: Long,
) : Await<Any> {
    override suspend fun await(): Any {
        while (true) {
            try {
                return flow.await()
            } catch (e: Throwable) {
                val rl = retriesLeft
                // Long.MAX_VALUE means retrying without a limit
                if (rl != Long.MAX_VALUE) {
                    retriesLeft--
                }
                val testResult = test(e)
                // test runs even when no retries are left. With retriesLeft=2 there are three
                // awaits at most: failures at 2 and 1 retry, and a failure at 0 rethrows.
                if (rl <= 0 || !testResult) {
                    throw e
                }
                delay(delayMillis)
            }
        }
    }
}
