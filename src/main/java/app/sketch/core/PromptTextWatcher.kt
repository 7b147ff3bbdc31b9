/*
 * Keeps the settings panel and the prompt box in step with the prompt text; only onTextChanged
 * does any work, and it always uses the trimmed text.
 */
package app.sketch.core

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.editprompt.BoxBackgroundMode
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity

class PromptTextWatcher(private val activity: SketchToImageActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Whitespace-only text counts as empty: "  " shows settings and sends "" with NONE.
            // Any other text hides settings with INVISIBLE, which keeps its layout space, and
            // sends the text with FILLED.
            if (s.toString().trim().isEmpty()) {
                activity.binding.settingsLayout.visibility = View.VISIBLE
                activity.updatePrompt(s.toString().trim(), BoxBackgroundMode.NONE)
            } else {
                activity.binding.settingsLayout.visibility = View.INVISIBLE
                activity.updatePrompt(s.toString().trim(), BoxBackgroundMode.FILLED)

            }
        } else {
            // A null sequence only shows settings again and leaves the prompt unchanged.
            activity.binding.settingsLayout.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
