/*
 * Calls the fragment's showIap on the main thread after a 200 ms delay.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper

internal fun EditPromptFragment.showIapLater() {
    Handler(Looper.getMainLooper()).postDelayed({
        showIap()
    }, 200)
}
