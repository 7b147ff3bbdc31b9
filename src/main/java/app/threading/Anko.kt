package app.threading

import android.os.Handler
import android.os.Looper

/** The main thread, where uiThread blocks run. */
object MainThread {
    /**
     * Read once, when MainThread is first touched; both fields use the main looper.
     */
    val thread: Thread = Looper.getMainLooper().thread
    val handler = Handler(Looper.getMainLooper())
}

/** What a doAsync block runs in: a weak hold on the object that started it. */
typealias AnkoAsyncContext<T> = WeakHolder<T>

/** Runs the task on a background thread, with errors printed, as Anko's doAsync does. */
@Suppress("UNCHECKED_CAST")
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    // The cast is unchecked: the holder the runner passes must be the one it made for this
    // receiver.
    TaskRunner.executeAsync(this) { holder -> task(holder as AnkoAsyncContext<T>) }
}

/** Runs f on the main thread with the object, unless it has been collected. */
@Suppress("UNCHECKED_CAST")
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    // Once the object is collected, f is skipped rather than given null.
    TaskRunner.invokeIfAlive(this as WeakHolder<Any?>) { f(it as T) }
}
