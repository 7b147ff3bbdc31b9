/*
 * Fold step that counts how many elements of an emitting coroutine context match the context
 * captured by a ContextHolder. Elements other than the Job must be the very same instances. The
 * Job must lead, through its parent chain, to the collecting job, or the step throws.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

public class ContextInvariantCheck(val contextHolder: ContextHolder<*>) :
    (Int, CoroutineContext.Element) -> Int {
    /**
     * Any mismatch returns Int.MIN_VALUE, so the few later +1 steps keep the total far below any
     * real count. For example, three matching elements fold to 3, but a mismatch at the second
     * yields MIN_VALUE+1 at the end.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = contextHolder.collectContext[key]
        if (key !== Job) {
            return if (element !== collectElement) Int.MIN_VALUE else count + 1
        }

        val collectJob = collectElement as Job?
        // Walk up through scope coroutines until the collecting job is reached
        var child: Job? = element as Job
        while (true) {
            if (child == null) break
            // The walk also stops at the first job that is not a z5.z_2. For example, an emitting
            // job J1 of that type whose parent is the collect job moves up once, matches and
            // passes.
            if (child === collectJob || child !is z5.z_2<*>) break
            child = child.parent
        }

        if (child !== collectJob) {
            // error() throws IllegalStateException. This is reached when the chain ends at a
            // different job, or at null while a collect job exists.
            error(
                "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $child, expected child of $collectJob.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        }
        // With no Job in the collect context, the Job is not counted, so the total matches a
        // collect context that holds one element fewer.
        return if (collectJob != null) count + 1 else count
    }
}
