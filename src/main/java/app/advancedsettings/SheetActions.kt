package app.advancedsettings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import app.imagegen.BaseActivity
import com.example.photoapp.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Once shown, the sheet opens expanded on a clear background, and its behaviour is kept for the sliders. */
class DialogShowListener(private val sheet: AdvancedSettingsDialog, private val dialog: Dialog) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Without the Material bottom-sheet frame there is nothing to restyle, so the show is left
        // as it is.
        val container = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Clearing the frame's default background leaves only the sheet's own layout to draw one.
        container.setBackgroundResource(android.R.color.transparent)
        sheet.bottomSheetContainer = container
        // The behaviour is stored on the sheet before the state is set, so it opens fully expanded
        // rather than at its peek height.
        sheet.bottomSheetBehavior = BottomSheetBehavior.from(container).also {
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/** The negative-prompt box shows its cursor and the keyboard while it has focus. */
class PromptFocusListener(private val sheet: AdvancedSettingsDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Once the binding is gone, neither the cursor nor the keyboard is touched.
        val input = sheet.binding?.titleInput ?: return
        input.isCursorVisible = hasFocus
        if (hasFocus) ViewUtils.showKeyboard(input.context, input)
    }
}

/** Done on the keyboard puts it away. */
class PromptEditorActionListener(private val sheet: AdvancedSettingsDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sheet.binding?.titleInput?.clearFocus()
            HideKeyboardAction(sheet)(sheet.requireContext())
        }
        // Returning false leaves the action unconsumed, so the editor's own Done handling still
        // runs after this.
        return false
    }
}

/** Reset: every setting back to its default, and the sheet redrawn. */
class ResetPromptAction(private val sheet: AdvancedSettingsDialog) : (Context) -> Unit {
    override fun invoke(context: Context) {
        AppState.sizeValue = 0
        AppState.opacityValue = 0
        AppState.pinScale = false
        AppState.pinStep = false
        AppState.pinOptimize = false
        AppState.promptText = null
        AppState.userSeedId = null
        AppState.systemSeedId = null
        // The redraw comes after every field is reset, so the sheet shows only defaults.
        sheet.refreshUi()
    }
}

/** The sheet's premium buttons open the subscription screen of the screen under it. */
class ShowIapAction(private val sheet: AdvancedSettingsDialog) : (Context) -> Unit {
    /**
     * Nothing opens when the sheet is not over a BaseActivity.
     */
    override fun invoke(context: Context) {
        (sheet.activity as? BaseActivity)?.openSubscriptionScreen()
    }
}

/** The seed box takes at most ten characters. */
class MaxLengthFilter : InputFilter.LengthFilter(10)
