/* Stand-in for the Kotlin runtime's suspend-lambda base (an internal class of kotlin-stdlib, renamed in this project): the hidden screens declare their coroutines on it; its bodies are theirs (native), so it only gives them a type. */
package suspending

import kotlin.coroutines.Continuation

/**
 * Unlike kotlin-stdlib's, it is not a Continuation and runs nothing.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>?) {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    abstract fun invokeSuspend(result: Any?): Any?
}
