/*
 * Provides a channel-producing coroutine builder and a helper that keeps a producer suspended
 * until its channel closes. produce creates a Channel, wraps it in a ProducerCoroutine with the
 * scope's combined context and starts block with that coroutine as receiver. The same object is
 * returned as the ReceiveChannel.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// Suspends until the producer's channel is closed, then runs block (also on cancellation).
suspend fun awaitClose2(producer: ProducerScope<*>, block: () -> Unit) {
    // Only the producer's own Job may call this, so invokeOnClose is registered on the channel
    // this coroutine owns.
    check(coroutineContext[Job] === producer) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            producer.invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block.invoke()
    }
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The defaults, capacity 0 and SUSPEND, give a rendezvous channel where each send waits for a
    // receive.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = this.newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) {
        // onCompletion receives the failure cause, or null on normal completion.
        coroutine.invokeOnCompletion(onCompletion)
    }

    coroutine.start(start, coroutine, block)
    return coroutine
}
