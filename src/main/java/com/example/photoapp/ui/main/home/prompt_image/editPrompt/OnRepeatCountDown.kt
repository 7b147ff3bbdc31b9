/*
 * Posts a short retry error toast to the main thread after 100 ms; if the fragment has no context
 * by then, nothing is shown.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import android.widget.Toast

internal fun EditPromptFragment.onRepeatCountDown() {
    Handler(Looper.getMainLooper()).postDelayed({
        Toast.makeText(context ?: return@postDelayed, "Create image error, please try again !", Toast.LENGTH_SHORT).show()
    }, 100)
}
