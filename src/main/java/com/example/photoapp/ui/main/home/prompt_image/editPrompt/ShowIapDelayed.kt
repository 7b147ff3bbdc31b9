/*
 * Posts a call to the fragment's showIap onto the main looper, to run 150 ms later.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper

class ShowIapDelayed(
    private val fragment: EditPromptFragment
) {
    fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.showIap()
        }, 150)
    }
}
