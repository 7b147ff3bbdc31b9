package com.example.photoapp.ui.main.intro.intro2

/**
 * Called only from the CONTINUE state, after the reveal has finished.
 */
interface OnCreateButtonClickListener {
    fun onCreateButtonClicked()
}
