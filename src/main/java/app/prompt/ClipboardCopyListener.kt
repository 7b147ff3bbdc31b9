/*
 * Once registered with a ClipboardManager, shows a short "Copied !" toast on every primary clip
 * change and then runs the callback.
 */
package app.prompt

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

class ClipboardCopyListener(
    private val context: Context,
    private val callback: () -> Unit
) : ClipboardManager.OnPrimaryClipChangedListener {

    override fun onPrimaryClipChanged() {
        Toast.makeText(context, "Copied !", Toast.LENGTH_SHORT).show()
        callback()
    }
}
