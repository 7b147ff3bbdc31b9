/*
 * Switches an activity's status bar between a transparent, content-behind-bar layout and the
 * light-status-bar flag.
 */
package com.example.photoapp.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

internal object UIApplicationUtils {

    fun transparentStatusBar(activity:Activity, isTransparent:Boolean) {
        activity.window.let {
            when (isTransparent) {
                true -> {
                    // Content is laid out under the status bar and the layout stays stable, so the
                    // transparent bar shows the content behind it.
                    it.decorView.systemUiVisibility  = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    it.statusBarColor = Color.TRANSPARENT
                }
                else -> {
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }
}
