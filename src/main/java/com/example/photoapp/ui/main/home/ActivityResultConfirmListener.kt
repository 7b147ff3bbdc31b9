/*
 * Puts a prompt chosen in the confirm dialog into the home screen's prompt input field.
 */
package com.example.photoapp.ui.main.home

import android.text.Editable
import com.example.photoapp.ui.main.home.confirm_using_prompt_dialog.ConfirmDiscardImageGeneratedInterface

class ActivityResultConfirmListener(private val fragment: HomeFragment) :
    ConfirmDiscardImageGeneratedInterface {

    override fun onUse(prompt: String) {
        // Convert the String prompt to Editable
        val editable = Editable.Factory.getInstance().newEditable(prompt)

        // setText replaces whatever text the input field held before.
        fragment.binding.enterPromptView.promptInputView.setText(editable)
    }
}
