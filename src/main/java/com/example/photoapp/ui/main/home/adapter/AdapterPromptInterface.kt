/*
 * Callback that hands a chosen Prompt model to the listener for use.
 */
package com.example.photoapp.ui.main.home.adapter

import com.example.photoapp.model.Prompt

interface AdapterPromptInterface {
    fun onUsePrompt(itemPrompt: Prompt)
}
