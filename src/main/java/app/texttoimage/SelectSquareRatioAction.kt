/*
 * Selects the 1:1 ratio. It logs an analytics click, styles the square button, view and text as
 * selected, resets the portrait and landscape controls to default and stores "1:1" in
 * activity.ratio.
 */
package app.texttoimage

import androidx.core.content.ContextCompat
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import logging.Logger

class SelectSquareRatioAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickRatio("1:1")
        Logger.log("1:1")
        // Unlike the 3:2 and 2:3 actions, there is no isPurchased check here, so this branch runs
        // for every user and can always restore a ratio after showIap.
        activity.squareButton?.setBackgroundResource(R.drawable.bg_button_ratio_selected)
        activity.squareView?.setBackgroundResource(R.drawable.bg_square_view_selected)
        activity.squareText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioSelected))

        activity.portraitButton?.setBackgroundResource(R.drawable.bg_button_ratio_default)
        activity.portraitView?.setBackgroundResource(R.drawable.bg_potrait_view_default)
        activity.portraitText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))

        activity.landscapeButton?.setBackgroundResource(R.drawable.bg_button_ratio_default)
        activity.landscapeView?.setBackgroundResource(R.drawable.bg_landscape_view_default)
        activity.landscapeText?.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))
        activity.ratio = "1:1"
    }
}
