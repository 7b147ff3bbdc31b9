/*
 * When the dialog appears, finds the Material bottom-sheet container, clears its background and
 * sets the sheet's behavior state from the state field.
 */
package app.editprompt

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R
import logging.Logger

// State 0 opens the sheet expanded, any other value opens it collapsed
class BottomSheetShowListener(
    val dialog: Dialog,
    val state: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (state) {
            0 -> {
                Logger.log("onCreateDialog")
                // Precondition: the dialog must hold the Material design_bottom_sheet view as a
                // FrameLayout, or the cast throws.
                val bottomSheet: FrameLayout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // Expanded shows the full sheet height at once, for example state 0.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val bottomSheet: FrameLayout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // Any state other than 0, such as 1 or -1, collapses the sheet.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
