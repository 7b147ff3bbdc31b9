/*
 * On click, closes the dialog and restarts billing setup on the splash activity.
 */
package app.callbacks

import android.content.DialogInterface
import com.example.photoapp.SplashActivity

class RetryDialogListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        activity.setupBilling()
    }
}
