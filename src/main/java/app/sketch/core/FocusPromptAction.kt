/*
 * When the prompt is clicked, this logs analytics and, only if the prompt already has focus,
 * requests focus again and shows its cursor.
 */
package app.sketch.core

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity

class FocusPromptAction(private val activity: SketchToImageActivity) : () -> Unit {
    override fun invoke() {
        AppAnalytics.clickEditTextFromHome()
        if (activity.binding.promptEditText.hasFocus()) {
            activity.binding.promptEditText.requestFocus()
            activity.binding.promptEditText.isCursorVisible = true
        }
    }
}
