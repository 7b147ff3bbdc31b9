/*
 * Handles a tap on the 3:2 aspect ratio option. It logs the tap to analytics and the logger first.
 * For purchased users it marks the landscape and 3:2 controls as selected and resets the square
 * and portrait controls. Other users are sent to the subscription screen. When the activity's
 * ratio actually changes, it also discards the chosen image, shows the empty form again, clears
 * the image cache and stores the new ratio.
 */
package app.pritatix.actions

import android.view.View
import androidx.core.content.ContextCompat
import com.example.photoapp.util.ImageCache
import app.glide.RequestOptionsFactory
import logging.Logger
import com.bumptech.glide.Glide
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class RatioThreeToTwoAction(
    private val activity: PritaTixActivity
) : () -> Unit {

    override fun invoke() {
        AppAnalytics.clickRatio("3:2")
        Logger.log("3:2")
        // The analytics and log calls above run for every user, but only purchased users get the
        // ratio change.
        if (AppPreferences.isPurchased) {
            activity.binding.aspectRatioPanel.aspect32Button.setBackgroundResource(R.drawable.bg_button_ratio_selected)
            activity.binding.aspectRatioPanel.landscapeButton.setBackgroundResource(R.drawable.bg_landscape_view_selected)
            activity.binding.aspectRatioPanel.landscapeText.setTextColor(
                ContextCompat.getColor(activity,
                R.color.colorRatioSelected))


            activity.binding.aspectRatioPanel.aspect11Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
            activity.binding.aspectRatioPanel.squareButton.setBackgroundResource(R.drawable.bg_square_view_default)
            activity.binding.aspectRatioPanel.squareText.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))


            activity.binding.aspectRatioPanel.aspect23Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
            activity.binding.aspectRatioPanel.portraitButton.setBackgroundResource(R.drawable.bg_potrait_view_default)
            activity.binding.aspectRatioPanel.portraitText.setTextColor(ContextCompat.getColor(activity, R.color.colorRatioDefault))

            // The buttons are restyled on every tap, but the reset below runs only on a real
            // change. Tapping 3:2 while already on 3:2 keeps the picked image.
            if (activity.aspectRatio != "3:2"){
                activity.imageUri = null
                activity.binding.bottomLayout.visibility = View.INVISIBLE
                activity.binding.firstImage.visibility = View.VISIBLE

                // imageUri was just set to null, so this request does not load the old picture
                // into avatarImage.
                Glide.with(activity)
                    .load(activity.imageUri)
                    .apply(RequestOptionsFactory.defaultOptions())
                    .placeholder(R.drawable.ic_addphoto_null)
                    .into(activity.binding.avatarImage)

                activity.binding.formLayout.visibility = View.VISIBLE
                activity.binding.avatarImage.visibility = View.INVISIBLE
                ImageCache.cache.clear()

                // This is stored last so the check above compares against it on the next tap.
                activity.aspectRatio = "3:2"

            }

        } else {
            Logger.log("Show IAP")
            activity.openSubscriptionScreen()
        }

    }
}
