/*
 * Keeps a select's state in one volatile field that changes only through compare-and-set loops.
 * Offered clauses accumulate in an immutable list, and cancellation or completion stops further
 * offers. Cancellation arrives through the handler's invoke or directly through cancelState.
 */
package select

import coroutines.CancelHandler
import coroutines.PendingState
import coroutines.Waiter
import internals.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class SelectImpl<R> : CancelHandler(), SelectInstance<R>, Waiter {
    inner class Marker

    @Volatile
    private var state: Any? = null // null | List of offered clauses | Marker | completed or cancelled symbol

    override fun registerSegment(segment: Segment<*>, index: Int) {
    }

    /**
     * The result argument is unused; success means only that the clause was added to the list.
     */
    override fun trySelect(clause: Any, result: Any?): Boolean = offer(clause) == 1

    override fun invoke(cause: Throwable?) {
        cancelState(cause)
    }

    /**
     * Retries until the state is completed or the cancelled symbol has been swapped in; an already
     * cancelled state is overwritten again.
     */
    override fun cancelState(cause: Throwable?) {
        while (true) {
            val state = stateUpdater.get(this)
            when {
                state === SelectStates.stateCompleted -> // too late -- already selected
                    return

                stateUpdater.compareAndSet(this, state, SelectStates.stateCancelled) ->
                    return
            }
        }
    }

    /**
     * Returns 1 when the clause was recorded, 2 if cancelled and 3 if completed or marked; a
     * PendingState makes it spin until that state changes.
     */
    fun offer(segment: Any?): Int {
        while (true) {
            val state: Any? = stateUpdater.get(this)
            val newState: Any?
            when {
                state is PendingState -> continue
                state == SelectStates.stateReg -> newState = listOf(segment)
                state == SelectStates.stateCompleted || state is SelectImpl<*>.Marker -> return 3 // already completed
                state == SelectStates.stateCancelled -> return 2 // already cancelled
                // Appending builds a new list, e.g. [a] plus b gives a fresh [a, b], so holders of
                // the old list never see it change.
                state is List<*> -> newState = (state as List<Any?>) + segment
                else -> throw IllegalStateException("Unexpected state: $state")
            }
            // A failed compare-and-set rereads the state and tries again.
            if (stateUpdater.get(this) === state && stateUpdater.compareAndSet(this, state, newState)) return 1
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectImpl::class.java, Any::class.java, "state"
        )

        @Suppress("UNCHECKED_CAST")
        private fun <T> uncheckedNull(): T = null as T
    }

    // No context is held, so this yields null despite the non-null type
    override val context: CoroutineContext
        get() = uncheckedNull()
}
