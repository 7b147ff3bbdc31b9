/*
 * Callback the discard dialog calls after the user confirms discarding.
 */
package com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated

interface ConfirmDiscardImageGeneratedInterface {
    fun onDiscard()
}
