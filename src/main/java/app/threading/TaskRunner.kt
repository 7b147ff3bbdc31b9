/*
 * Runs work off the main thread and brings results back to the main thread only while a weakly
 * held target is still alive. executeAsync wraps the target in a WeakHolder and submits a SafeTask
 * to the shared pool. The task can then call invokeIfAlive with the same holder to reach the
 * target.
 */
package app.threading

import java.lang.ref.WeakReference
import java.util.concurrent.Callable

object TaskRunner {
    val errorHandler = PrintStackTraceHandler

    object PrintStackTraceHandler : ((Throwable) -> Unit) {
        override fun invoke(e: Throwable) {
            e.printStackTrace()
        }
    }

    fun executeAsync(obj: Any?, lambda: (WeakHolder<Any?>) -> Unit) {
        val weakRef = WeakReference(obj)
        val weakHolder = WeakHolder(weakRef)
        // Errors from the lambda reach PrintStackTraceHandler rather than the Future.
        val task = SafeTask(lambda, weakHolder, errorHandler)
        // The Future returned by submit is discarded, so callers cannot cancel or await the task.
        BackgroundExecutor.executor.submit(Callable(task))
    }

    fun invokeIfAlive(holder: WeakHolder<Any?>, callback: (Any?) -> Unit) {
        val ref = holder.ref
        // get() is called once and the result kept in a local, so the object stays reachable until
        // the callback has run.
        val obj = ref.get()
        if (obj != null) {
            // On the main thread the callback runs synchronously. Otherwise it is posted and runs
            // later with the same strong reference.
            if (MainThread.thread == Thread.currentThread()) {
                callback(obj)
            } else {
                MainThread.handler.post { callback(obj) }
            }
        }
    }
}
