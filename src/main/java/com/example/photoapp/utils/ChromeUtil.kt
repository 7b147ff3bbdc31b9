/*
 * Opens a link in a Custom Tab with the app's toolbar colour, title, share action, hiding URL bar
 * and slide animations. show stores the caller's context in the shared chromeContext field. It
 * then builds the intent, which reads that field, and hands both to TabLauncher. If no activity
 * can handle the intent, a short toast is shown instead.
 */
package com.example.photoapp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import browser.TabLauncher
import com.example.photoapp.R

object ChromeUtil {

    /**
     * Written by every show call and read by customTabsBuilder, so the builder relies on show
     * having set it first.
     */
    var chromeContext: Context? = null

    @JvmStatic
    fun show(context: Context, link: String) {
        chromeContext = context
        try {
            // Built after chromeContext is assigned, because the builder needs a context for the
            // colour and the animations.
            val customTabsIntent = customTabsBuilder().build()
            chromeContext?.apply {
                TabLauncher.openTab(
                    this,
                    customTabsIntent,
                    Uri.parse(link)
                )
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Failed to launch Chrome Custom Tabs.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun customTabsBuilder(): CustomTabsIntent.Builder {
        var builder: CustomTabsIntent.Builder? = null
        chromeContext?.apply {
            val lavender = ContextCompat.getColor(this, R.color.purple_700)
            // The toolbar colour is resolved through the context. Entry animations come from the
            // app's resources and exit ones from the platform's android.R.anim set.
            CustomTabColorSchemeParams.Builder().setToolbarColor(lavender)
                .build()?.let { colorSchemeParams ->
                    builder = CustomTabsIntent.Builder()
                        .setUrlBarHidingEnabled(true)
                        .setShowTitle(true)
                        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                        .setDefaultColorSchemeParams(colorSchemeParams)
                        .setStartAnimations(
                            this,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                        .setExitAnimations(
                            this,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                }
        }
        return builder!!
    }
}
