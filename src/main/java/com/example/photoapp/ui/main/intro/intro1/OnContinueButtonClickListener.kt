/*
 * Callback Intro1Fragment fires when its continue button is clicked.
 */
package com.example.photoapp.ui.main.intro.intro1

interface OnContinueButtonClickListener {
    fun onContinueButtonClicked()
}
