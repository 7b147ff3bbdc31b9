/*
 * Callback through which the style picker reports the chosen style's index.
 */
package com.example.photoapp.ui.main.home.styles

interface StylePickerDialogListener {
    fun selectedStyle(index: Int)
}
