/*
 * Two prompt states, NONE and FILLED, that are reported along with prompt changes.
 */
package com.example.photoapp.ui.main.home.adapter

enum class PromptState{
    NONE,
    FILLED
}
