/*
 * Opens the soft keyboard on the prompt input view; requireContext throws if the fragment is
 * detached.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import com.example.photoapp.utils.openSoftKeyboard

class FocusPromptInputAction(
    private val fragment: HomeFragment
): (Context) -> Unit {
    override fun invoke(
        p1: Context
    ) {
        fragment.requireContext().openSoftKeyboard(fragment.binding.enterPromptView.promptInputView)
    }
}
