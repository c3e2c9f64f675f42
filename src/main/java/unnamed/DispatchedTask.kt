/*
 * Resumes a wrapped continuation when this scheduler task runs. run takes the subclass's stored
 * state and picks one of three outcomes: the successful value, the exception the state carries, or
 * the job's cancellation exception. It resumes inside the coroutine's thread context and restores
 * that context afterwards. Subclasses supply delegate, takeState and cancelResult, and delegate
 * must be a DispatchedContinuation. A throwable escaping this machinery, and any failure of
 * taskContext.afterTask, are merged and reported through handleFatalException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal abstract class DispatchedTask<in T>(
        @JvmField public var resumeMode: Int
) : SchedulerTask() {
    public abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    internal abstract fun cancelResult(state: Any?, cause: Throwable)

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            // The old value is passed to the undispatched completion only when it differs from
            // NO_THREAD_ELEMENTS, so that completion can take part in restoring it.
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            }
            try {
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) continuation.context[Job] else null
                // A job is consulted only for cancellable modes with no carried exception; if it
                // is inactive, the state goes to cancelResult and the caller receives the
                // cancellation exception, e.g. a ready value is dropped once the job has been
                // cancelled.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Restoring in finally resets the thread context even when resume throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask always runs, and its failure is captured rather than thrown so it cannot
            // hide fatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both exceptions occur, the one from run's body is primary and the afterTask failure
        // is attached as suppressed; the early return guarantees cause is non-null for the !!.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException

        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        handleCoroutineException(delegate.context, CoroutinesInternalError(reason, cause!!))
    }
}
