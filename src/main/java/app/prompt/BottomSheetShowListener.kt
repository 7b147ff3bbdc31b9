/*
 * Styles a Material bottom sheet dialog once it is shown: the sheet's container turns transparent
 * and one inner view is stretched to the full screen height. The owning fragment builds the
 * listener in onCreateDialog, passing its dialog, itself and a kind. The kind picks which fragment
 * class is cast to and which view is resized.
 */
package app.prompt

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.photo.picker.FolderBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

// kind 0 expands a PromptHistoryFragment, any other value a FolderBottomSheet
class BottomSheetShowListener (
    private val dialog: Dialog,
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : DialogInterface.OnShowListener {

    /**
     * The fragment is cast by kind, so a kind that does not match the fragment's class throws
     * ClassCastException.
     */
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val fragment = fragment as PromptHistoryFragment
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)

                val displayMetrics = fragment.resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                // binding is nullable, so with no view bound the footer keeps its height;
                // otherwise footerLayout gets heightPixels, e.g. 2340 on a 2340-pixel-tall
                // display, and requestLayout applies it.
                fragment.binding?.let { binding ->
                    val view = binding.footerLayout
                    val layoutParams = view.layoutParams
                    layoutParams.height = screenHeight
                    view.requestLayout()
                }

            }
            else -> {
                val fragment = fragment as FolderBottomSheet
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)

                val displayMetrics = fragment.resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                // Same resize as kind 0, applied to rightPanel of the FolderBottomSheet binding.
                fragment.binding.rightPanel.let { recyclerView ->
                    val layoutParams = recyclerView.layoutParams
                    layoutParams.height = screenHeight
                    fragment.binding.rightPanel.requestLayout()
                }

            }
        }
    }
}
