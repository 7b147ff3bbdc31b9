/*
 * Callbacks from prompt history rows: copy gets the prompt text and delete gets the whole Prompt.
 */
package com.example.photoapp.ui.main.home.adapter

import com.example.photoapp.model.Prompt

interface PromptHistoryInterface {
    fun onUseCopy(itemPrompt: String)
    fun onUseDelete(prompt: Prompt)
}
