/*
 * Fills the home prompt input with a chosen prompt on the UI thread. It sets the text, marks the
 * prompt state FILLED with the given content, recalculates the prompt view height and scrolls to
 * the top, repeating the inline block in FragmentAttachedSetup's prompt callback.
 */
package com.example.photoapp.ui.main.home

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import com.example.photoapp.model.Prompt
import app.threading.AnkoAsyncContext
import app.threading.uiThread

class PromptFillAsyncAction(private val itemPrompt: Prompt,private val fragment: HomeFragment,private val content: String) : Function1<AnkoAsyncContext<FragmentAttachedSetup>, Unit> {


    @SuppressLint("SetTextI18n")
    override fun invoke(p1: AnkoAsyncContext<FragmentAttachedSetup>) {
        p1.uiThread {
            val editable = Editable.Factory.getInstance().newEditable(itemPrompt.prompt)
            fragment.binding.enterPromptView.promptInputView.text = editable
            fragment.onPromptChanged(content, PromptState.FILLED)

            fragment.setUpHeightOfPromptView()

            fragment.binding.scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
