package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastErrorAfterDelay(
    private val fragment: EditPromptFragment
) {
    fun invoke() {
        fragment.loadingDialog?.hide()
        // The toast runs 100 ms after the dialog hides. It is skipped if the fragment is
        // detached.
        Handler(Looper.getMainLooper()).postDelayed({
            Toast.makeText(
                fragment.context ?: return@postDelayed,
                "Create image error, please try again !",
                Toast.LENGTH_SHORT
            ).show()
        }, 100)
    }
}
