/*
 * An alert with two buttons: Continue runs callback if one was set, and Stay only closes the
 * dialog.
 */
package paywall

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity

/** Asked when the subscription screen is closed: stay, or go on without premium through callback. */
class ShowDialogFragment : DialogFragment() {
    var hostActivity: NewScreenSubActivity? = null
    /**
     * Set by the host before showing; while null, Continue just closes the dialog.
     */
    var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Continue without Premium?")
            .setMessage("Free users have a daily image limit, ads and a watermark.")
            .setPositiveButton("Continue") { _, _ -> callback?.invoke() }
            .setNegativeButton("Stay", null)
            .create()
    }
}
