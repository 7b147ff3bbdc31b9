/*
 * Creates a new prompt history dialog, stores it in promptHistoryDialog and shows it through the
 * host ReviewActivity's fragment manager.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity

internal fun EditPromptFragment.showPromptHistoryDialog() {
    promptHistoryDialog = PromptHistoryFragment.newInstance()

    // The dialog is created and stored on every call, but it is only shown when the host is a
    // ReviewActivity.
    if (mActivity != null && mActivity is ReviewActivity) {
        val fra = promptHistoryDialog
        fra?.show((mActivity as ReviewActivity).supportFragmentManager, "promptHistoryDialog")
    }
}
