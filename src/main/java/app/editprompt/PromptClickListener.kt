/*
 * Click handler that puts the cursor back on the sidebar search field while it holds focus.
 */
package app.editprompt

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class PromptClickListener(
    val fragment: EditPromptFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val searchEdit : AppCompatEditText? = fragment.binding?.sideBarBinding?.searchEdit
        // Acts only when the field already has focus, and does nothing without a binding.
        if (searchEdit?.hasFocus() == true) {
            searchEdit.requestFocus()
            searchEdit.isCursorVisible = true
        }
    }
}
