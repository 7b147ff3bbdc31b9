/*
 * Fills the edit-prompt screen from an earlier generated image when invoked with a Context. It
 * loads the style thumbnail with Glide, sets the style name and the optimize toggle, and restores
 * the prompt text and aspect ratio through the fragment's own handlers.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.content.Context
import android.text.Editable

import com.bumptech.glide.Glide
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.home.adapter.PromptState
import com.example.photoapp.utils.removeWhitespaces

class BindDataStyleLoader internal constructor(
    private val image: ImageGenerated,
    private val fragment: EditPromptFragment,
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        Glide.with(context).load(image.styleImage).into(fragment.binding.selectStyleView.imgStyle)
        fragment.binding.selectStyleView.txtStyleName.text = image.styleName
        fragment.binding.optimizeView.btnOptimizePhoto.isChecked = fragment.isOnOptimize()
        // A prompt made only of whitespace is skipped, leaving the input field and prompt state as
        // they were; a prompt such as " a cat " is set as the full text and reported as FILLED.
        if (image.prompt.removeWhitespaces() != "") {
            val editable: Editable =
                Editable.Factory.getInstance().newEditable(image.prompt)
            fragment.binding.enterPromptView.promptInputView.text = editable
            fragment.onPromptChanged(image.prompt, PromptState.FILLED)
        }
        // The ratio is applied on every call, even when the prompt was blank.
        fragment.onItemRatioClicked(image.ratio)
    }
}
