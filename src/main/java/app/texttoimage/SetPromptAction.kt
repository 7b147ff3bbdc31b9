/*
 * Copies a chosen Prompt's text into the prompt field, marks it with the given source and
 * BoxBackgroundMode.FILLED, refreshes the activity state and scrolls the recycler view back to its
 * first item.
 */
package app.texttoimage

import android.text.Editable
import app.editprompt.BoxBackgroundMode
import com.example.photoapp.model.Prompt
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class SetPromptAction(private val prompt: Prompt, private val activity: TextToImageActivity, private val source: String) : ((Any) -> Unit){
    /**
     * The argument (the object that started the async block) is not used.
     */
    override fun invoke(it: Any) {
        val factory = Editable.Factory.getInstance()
        val editable = factory.newEditable(prompt.prompt)
        activity.promptEditText?.text = editable
        activity.setPrompt(source, BoxBackgroundMode.FILLED)
        activity.refreshState()
        activity.binding.recyclerView.scrollToPosition(0)
    }
}
