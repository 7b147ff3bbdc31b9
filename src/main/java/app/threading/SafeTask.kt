/*
 * Runs a task with its weak holder and catches every Throwable. It passes the throwable to the
 * handler, or drops it when the handler is null.
 */
package app.threading

class SafeTask(
    val task: (WeakHolder<Any?>) -> Unit,
    val weakRef: WeakHolder<Any?>,
    val errorHandler: ((Throwable) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        try {
            task(weakRef)
        } catch (e: Throwable) {
            errorHandler?.invoke(e)
        }
    }
}
