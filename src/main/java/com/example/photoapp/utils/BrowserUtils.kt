/*
 * Opens a link in a Custom Tab with the app's toolbar color, a shown title, a share action and
 * slide animations, launched through TabLauncher. openLink stores the caller's context in
 * appContext before building, because createTabsBuilder reads only that field.
 */
package com.example.photoapp.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import browser.TabLauncher
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

@SuppressLint("StaticFieldLeak")
object BrowserUtils {

    /**
     * Holds the last context passed to openLink until the next call replaces it; null before the
     * first call.
     */
    var appContext: Context? = null

    /**
     * Requires appContext to be set: when it is null the let block is skipped, tabsBuilder stays
     * null and the final !! throws NullPointerException.
     */
    fun createTabsBuilder(): CustomTabsIntent.Builder {
        var tabsBuilder: CustomTabsIntent.Builder? = null
        appContext?.let { context ->
            val primaryColor = ContextCompat.getColor(context, R.color.purple_700)
            val colorSchemeParams: CustomTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(primaryColor)
                .build()
            tabsBuilder = colorSchemeParams?.let {
                CustomTabsIntent.Builder()
                    .setUrlBarHidingEnabled(true)
                    .setShowTitle(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                    .setDefaultColorSchemeParams(it)
                    .setStartAnimations(
                        context,
                        newway.ai.art.image.picture.photo.generator.avatar.maker.R.anim.slide_in_right, // enter
                        newway.ai.art.image.picture.photo.generator.avatar.maker.R.anim.slide_out_left // exit
                    )
                    .setExitAnimations(
                        context,
                        android.R.anim.slide_in_left, // enter
                        android.R.anim.slide_out_right // exit
                    )
            }
        }
        return tabsBuilder!!
    }


    fun openLink(context: Context, link: String) {
        appContext = context
        // Only ActivityNotFoundException is caught and turned into a short toast; any other
        // exception reaches the caller.
        try {
            val tabsBuilder = createTabsBuilder()
            val customTabsIntent: CustomTabsIntent = tabsBuilder.build()
            appContext?.let {
                TabLauncher.openTab(it, customTabsIntent, Uri.parse(link))
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Failed to launch Chrome Custom Tabs.", Toast.LENGTH_SHORT)
                .show()
        }
    }


}
