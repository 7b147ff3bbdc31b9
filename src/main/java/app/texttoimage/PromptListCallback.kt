/*
 * Appends each non-null prompt list to activity.prompts and schedules refreshGrid on the UI
 * thread; a null list changes nothing.
 */
package app.texttoimage

import com.example.photoapp.model.Prompt
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class PromptListCallback(private val activity: TextToImageActivity) : (ArrayList<Prompt>?) -> Unit {
    override fun invoke(it: ArrayList<Prompt>?) {
        it?.let{
            activity.prompts.addAll(it)
            activity.runOnUiThread(activity::refreshGrid)
        }
    }
}
