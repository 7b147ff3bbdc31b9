/*
 * Records a search-tap analytics event, logs it, then clears the prompt input's focus and hides
 * the keyboard.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.utils.hideKeyboard
import com.orhanobut.logger.Logger

class ClearPromptFocusAction(
    private val fragment: HomeFragment
) : (Context) -> Unit {
    override fun invoke(
        p1: Context
    ) {
        AppAnalytics.clickSearchKeyboardFromHome()
        Logger.e("Search Clicked !")
        fragment.binding.enterPromptView.promptInputView.clearFocus()
        // requireContext and requireActivity throw if the fragment is detached.
        fragment.requireContext().hideKeyboard(fragment.requireActivity())
    }
}
