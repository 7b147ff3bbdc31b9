/*
 * Callback the quality dialog invokes, after dismissing itself, for the user's pick.
 */
package com.example.photoapp.ui.main.home.prompt_image

interface ChooseImageQualityListener {
    fun normal()
    fun highResolution();
}
