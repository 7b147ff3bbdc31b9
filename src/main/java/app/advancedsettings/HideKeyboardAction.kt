package app.advancedsettings

import android.content.Context

import com.example.photoapp.utils.ViewUtils

class HideKeyboardAction(
    private val dialog: AdvancedSettingsDialog
) : (Context) -> Unit {
    // Ẩn bàn phím của ô nhập Prompt
    override fun invoke(context: Context) {
        // Does nothing if the binding or prompt input is gone, for example on a touch after the view is
        // destroyed.
        dialog.context?.let { ctx -> dialog.binding?.titleInput?.let { ViewUtils.hideKeyboard(ctx, it) } }
    }
}
