/*
 * Handles a tap on the 2:3 portrait ratio, which is open only when AppPreferences.isPurchased()
 * returns true. The click is recorded in analytics and the log before that check, so taps by
 * non-purchasers are counted too. A purchaser gets the same treatment as the square ratio with the
 * roles swapped: the panel marks 2:3 as selected, and a real change of ratio clears the image, the
 * form and ImageCache.cache, then stores "2:3" in activity.aspectRatio. Anyone else is sent to
 * showPurchase, and nothing else changes.
 */
package app.pritatix.actions

import android.view.View
import androidx.core.content.ContextCompat
import app.glide.RequestOptionsFactory
import com.bumptech.glide.Glide
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.util.ImageCache
import logging.Logger
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class SelectRatio2x3Action(val activity: PritaTixActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickRatio("2:3")
        Logger.log("2:3")
        val purchased = AppPreferences.isPurchased()
        if(purchased){
            activity.binding.aspectRatioPanel.aspect23Button.setBackgroundResource(
                R.drawable.bg_button_ratio_selected
            )
            activity.binding.aspectRatioPanel.portraitButton.setBackgroundResource(
                R.drawable.bg_potrait_view_selected
            )
            activity.binding.aspectRatioPanel.portraitText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorRatioSelected
                )
            )

            // Square and landscape are both reset to default, whichever of them was selected
            // before.
            activity.binding.aspectRatioPanel.aspect11Button.setBackgroundResource(
                R.drawable.bg_button_ratio_default
            )
            activity.binding.aspectRatioPanel.squareButton.setBackgroundResource(
                R.drawable.bg_square_view_default
            )
            activity.binding.aspectRatioPanel.squareText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorRatioDefault
                )
            )

            activity.binding.aspectRatioPanel.aspect32Button.setBackgroundResource(
                R.drawable.bg_button_ratio_default
            )
            activity.binding.aspectRatioPanel.landscapeButton.setBackgroundResource(
                R.drawable.bg_landscape_view_default
            )
            activity.binding.aspectRatioPanel.landscapeText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorRatioDefault
                )
            )

            // A repeat tap while already on "2:3" only reapplies the styling; coming from "1:1" or
            // "3:2", the current picture is discarded and the add-photo form is shown again.
            if (activity.aspectRatio != "2:3"){
                activity.imageUri = null
                activity.binding.bottomLayout.visibility = View.INVISIBLE
                activity.binding.firstImage.visibility = View.VISIBLE
                // Loading the now-null imageUri shows the add-photo placeholder in place of
                // the old picture.
                Glide.with(activity)
                    .load(activity.imageUri)
                    .apply(RequestOptionsFactory.defaultOptions())
                    .placeholder(R.drawable.ic_addphoto_null)
                    .into(activity.binding.avatarImage)
                activity.binding.formLayout.visibility = View.VISIBLE
                activity.binding.avatarImage.visibility = View.INVISIBLE

                ImageCache.cache.clear()

                // Change aspect ratio
                activity.aspectRatio = "2:3"
            }
        }else{
            // Without a purchase, neither the panel nor aspectRatio is touched, so the previous
            // ratio stays in effect.
            Logger.log("Show IAP")
            activity.showPurchase()
        }
    }
}
