/*
 * Wraps a downstream FlowCollector so every value is emitted through withContextUndispatched in
 * the given context. The result of threadContextElements(context) is computed once at construction
 * and reused for each emit together with the forwarding lambda.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

public class ContextCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    val contextState: Any =
        threadContextElements(context)

    // Forwards each value to the downstream collector
    val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(
            context,
            value,
            contextState,
            emitRef
        )
    }
}
