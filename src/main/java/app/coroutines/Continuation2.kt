/*
 * Declares a continuation that resumes with an untyped result in a coroutine context.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface Continuation2<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Any)
}
