/*
 * Passes every LiveData value, null included, unchanged to the wrapped function.
 */
package app.prompt

import androidx.lifecycle.Observer

class HistoryObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        this.function(value)
    }
}
