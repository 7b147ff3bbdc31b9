/*
 * Handles the 2:3 ratio choice. After an analytics click it applies the choice only when
 * AppPreferences.isPurchased() is true: the portrait controls are styled as selected, the square
 * and landscape ones are reset to default, and "2:3" is stored in activity.ratio. Otherwise it
 * calls showIap and leaves the ratio unchanged.
 */
package app.texttoimage

import androidx.core.content.ContextCompat
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import logging.Logger

class SelectPortraitRatioAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickRatio("2:3")
        Logger.log("2:3")
        if (AppPreferences.isPurchased()) {
            activity.portraitButton?.setBackgroundResource(R.drawable.bg_button_ratio_selected)
            activity.portraitView?.setBackgroundResource(R.drawable.bg_potrait_view_selected)
            activity.portraitText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioSelected))

            activity.squareButton?.setBackgroundResource(R.drawable.bg_button_ratio_default)
            activity.squareView?.setBackgroundResource(R.drawable.bg_square_view_default)
            activity.squareText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))

            activity.landscapeButton?.setBackgroundResource(R.drawable.bg_button_ratio_default)
            activity.landscapeView?.setBackgroundResource(R.drawable.bg_landscape_view_default)
            activity.landscapeText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))
            // Set only after the styling, and only on the purchased branch, so a call to showIap
            // never changes the ratio the activity holds.
            activity.ratio = "2:3"
        } else {
            Logger.log("Show IAP")
            activity.showIap()
        }
    }
}
