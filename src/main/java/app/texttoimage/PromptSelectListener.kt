/*
 * Handles the use action on a prompt: it picks the style whose model matches the prompt, then
 * either opens the upgrade screen for a VIP style when nothing is purchased, or selects the style,
 * logs analytics and applies the prompt text on the UI thread.
 */
package app.texttoimage

import app.threading.doAsync
import app.threading.uiThread
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Prompt
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import logging.Logger
import com.example.photoapp.ui.main.home.adapter.AdapterPromptInterface

class PromptSelectListener(val activity: TextToImageActivity) : AdapterPromptInterface {
    override fun onUsePrompt(itemPrompt: Prompt) {
        if (activity.styles.isEmpty()) return

        // Select the style matching the prompt, or the first style if none matches
        val styleModel = itemPrompt.style
        // With no match, styleIndex stays 0 and the first style is used; the any check keeps
        // indexOfFirst from returning -1.
        var styleIndex = 0
        if (activity.styles.any { it.model == styleModel }) {
            styleIndex = activity.styles.indexOfFirst { it.model == styleModel }
            Logger.log("Index Found : $styleIndex")
            Logger.log("Style Name : ${activity.styles[styleIndex].name}")
        }

        if (activity.styles[styleIndex].is_vip == 1 && !AppPreferences.isPurchased())
            activity.openIapUpgrade()
        else {
            activity.selectStyle(styleIndex)
            val promptTextPopular = itemPrompt.prompt
            AppAnalytics.selectItemPromptPopular(promptTextPopular)

            doAsync { uiThread(SetPromptAction(itemPrompt, activity, promptTextPopular)) }
        }
    }
}
