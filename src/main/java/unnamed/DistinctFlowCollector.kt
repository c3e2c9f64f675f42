/*
 * Forwards each emitted value to the wrapped downstream collector through
 * ContextSwitcher.runWithContext, passing the stored context and the thread-context elements
 * computed once at construction.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

// 在给定的协程上下文中向下游发射数据
internal class DistinctFlowCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : kotlinx.coroutines.flow.FlowCollector<T> {
    private val countOrElement = ThreadContexts.elementsOf(context)
    private val collector: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        ContextSwitcher.runWithContext(context, value, countOrElement, collector)
    }
}
