package unnamed

class RetryFlow(
    private var retriesLeft: Long,
    private val flow: RequestCall,
    private val test: suspend (Throwable) -> Boolean,
    private val delayMillis: Long,
) : RequestCall {
    override suspend fun run(): Any {
        while (true) {
            try {
                return flow.run()
            } catch (e: Throwable) {
                val rl = retriesLeft
                // Long.MAX_VALUE means retrying without a limit
                if (rl != Long.MAX_VALUE) {
                    retriesLeft--
                }
                // test runs on every failure, even when no retries remain. With retries 2 there
                // are three runs at most, and the third error is rethrown.
                val testResult = test(e)
                if (rl <= 0 || !testResult) {
                    throw e
                }
                DelayUtils.delay(delayMillis)
            }
        }
    }
}
