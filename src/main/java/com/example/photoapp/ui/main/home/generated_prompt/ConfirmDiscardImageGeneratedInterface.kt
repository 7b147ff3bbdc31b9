/*
 * Callback that hands the chosen generated prompt back to the host.
 */
package com.example.photoapp.ui.main.home.generated_prompt

interface ConfirmDiscardImageGeneratedInterface {
    fun onUse(prompt: String)
}
