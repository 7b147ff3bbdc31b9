/*
 * Decrements the shared counter while holding its lock, and runs the stored callback each time the
 * count is at or below zero.
 */
package app.feedback

import com.example.photoapp.utils.CallbackHolder

class CounterDecrementAction(private val tracker: CallbackHolder) : () -> Unit {

    override fun invoke() {
        synchronized(tracker) {
            tracker.counter--

            if (tracker.counter <= 0) {
                tracker.callback?.invoke()
            }
        }
    }
}
