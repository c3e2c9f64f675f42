package unnamed

fun RequestCall.delayAfter(timeMillis: Long) : RequestCall {
    return createFlow {
        // Runs the wrapped call, then waits before handing back its result
        val r = this.run()
        DelayUtils.delay(timeMillis)
        r
    }
}

fun createFlow(block: suspend () -> Any): RequestCall {
    return BlockFlow(block)
}

/**
 * retries counts re-runs after the first failure. Long.MAX_VALUE never runs out.
 */
fun RequestCall.retryWhen(
    retries: Long,
    delayMillis: Long,
    test: suspend (Throwable) -> Boolean
): RequestCall {
    return RetryFlow(
        retries,
        this,
        test,
        delayMillis
    )
}
