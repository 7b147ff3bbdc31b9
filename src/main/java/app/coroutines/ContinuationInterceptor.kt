/*
 * Declares a coroutine context element stored under Key that wraps a Continuation2 and can later
 * be asked to release it.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface ContinuationInterceptor : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation2<T>): Continuation2<T>

    fun releaseInterceptedContinuation(continuation: Continuation2<*>)

    companion object {
        // The same Key object, reachable through the companion.
        val key = Key
    }

    object Key : CoroutineContext.Key<ContinuationInterceptor>
}
