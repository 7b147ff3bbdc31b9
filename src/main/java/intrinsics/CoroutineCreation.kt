/*
 * Turns a suspending function with a receiver into a continuation that starts it on the first
 * resume, without interception. Functions that are BaseContinuationImpl build their own; plain
 * functions get a small state machine that reports to the given completion. intercepted() applies
 * interception afterwards.
 */
package intrinsics

import continuationimpl.BaseContinuationImpl
import continuationimpl.ContinuationImpl
import continuationimpl.RestrictedContinuationImpl
import app.coroutines.Continuation2
import app.coroutines.EmptyContext
import results.throwOnFailure

@Suppress("UNCHECKED_CAST")
fun <R, T> ((R, Continuation2<T>) -> Any?).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation2<T>
): Continuation2<Unit> {
    // A function that is itself a BaseContinuationImpl builds the new coroutine through its own
    // create.
    return when (this) {
        is BaseContinuationImpl ->
            create(receiver, completion)

        else -> {

            // Wrap the plain function in a continuation that calls it on the first resume
            val context = completion.context
            // EmptyContext needs no stored context, so the restricted variant is used; any other
            // context is kept by ContinuationImpl.
            if (context === EmptyContext)
                object : RestrictedContinuationImpl(completion as Continuation2<Any?>) {
                    // 0 before the call, 1 once the function was called, 2 after its result
                    // arrived; resuming in state 2 throws.
                    private var label = 0

                    override fun invokeSuspend(result: Any?): Any? {
                        var value = result
                        if (label != 0) {
                            if (label != 1) {
                                throw IllegalStateException("This coroutine had already completed")
                            }
                            label = 2
                            throwOnFailure(value)
                        } else {
                            label = 1
                            throwOnFailure(value)
                            // Passing this object as the continuation means a suspended function's
                            // later result resumes here in state 1 and goes on to completion.
                            value = this@createCoroutineUnintercepted(receiver, this)
                        }
                        return value
                    }
                }
            else
                object : ContinuationImpl(completion as Continuation2<Any?>, context) {
                    private var label = 0

                    override fun invokeSuspend(result: Any?): Any? {
                        var value = result
                        if (label != 0) {
                            if (label != 1) {
                                throw IllegalStateException("This coroutine had already completed")
                            }
                            label = 2
                            throwOnFailure(value)
                        } else {
                            label = 1
                            throwOnFailure(value)
                            value = this@createCoroutineUnintercepted(receiver, this)
                        }
                        return value
                    }
                }
        }
    }
}

/**
 * Anything other than a ContinuationImpl is returned unchanged.
 */
fun <T> Continuation2<T>.intercepted(): Continuation2<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
