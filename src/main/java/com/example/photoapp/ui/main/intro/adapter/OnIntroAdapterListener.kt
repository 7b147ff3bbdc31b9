/*
 * Receives the intro pages' button clicks forwarded by IntroAdapter.
 */
package com.example.photoapp.ui.main.intro.adapter

interface OnIntroAdapterListener {
    fun intro1ContinueButtonClicked()
    fun intro2CreateButtonClicked()
}
