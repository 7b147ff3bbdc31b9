/*
 * Callback that the confirm dialog calls with its prompt when Use is pressed.
 */
package com.example.photoapp.ui.main.home.confirm_using_prompt_dialog

interface ConfirmDiscardImageGeneratedInterface {
    fun onUse(prompt: String)
}
