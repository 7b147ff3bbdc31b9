/*
 * Handles a dialog button press by cancelling the dialog and then asking the screen to restore
 * purchases.
 */
package app.iap

import android.content.DialogInterface
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity

class NewScreenDialogListener(
    private val screen: NewScreenSubActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        screen.restorePurchases()
    }
}
