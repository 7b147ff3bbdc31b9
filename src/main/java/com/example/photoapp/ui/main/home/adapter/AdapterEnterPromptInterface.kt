/*
 * Callback that reports edited prompt text together with its NONE or FILLED state.
 */
package com.example.photoapp.ui.main.home.adapter

interface AdapterEnterPromptInterface {
    fun onPromptChanged(prompt: String, state: PromptState)
}
