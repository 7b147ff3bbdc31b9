/*
 * Dismisses the picker if it is still added, then reports the position to the listener whether or
 * not it dismissed.
 */
package app.style.picker

internal class DismissAndNotifyTask(private val fragment: ImageStylePicker, private val position: Int) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
        fragment.listener.let { listener ->
            listener?.onProgress(position)
        }
    }
}
