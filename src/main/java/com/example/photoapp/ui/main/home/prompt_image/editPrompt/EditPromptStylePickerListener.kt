/*
 * Forwards a style picked in the dialog to the fragment's selectItemStyle.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.example.photoapp.ui.main.home.styles.StylePickerDialogListener

internal class EditPromptStylePickerListener internal constructor(
    private val fragment: EditPromptFragment,
) : StylePickerDialogListener {
    override fun selectedStyle(index: Int) {
        fragment.lifecycleScope.launchWhenResumed {
            // Once the fragment is resumed, the selection is posted to the main thread and runs
            // 100 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.selectItemStyle(index)
            }, 100)
        }
    }
}
