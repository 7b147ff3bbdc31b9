/*
 * Switches the image mixer to the square 1:1 ratio. It always restyles the ratio panel, marking
 * the 1:1 button, icon and label as selected and the 2:3 and 3:2 ones as default. Only when the
 * ratio actually changes does it discard the current image, show the add-photo form again, empty
 * ImageCache.cache and store "1:1" in activity.aspectRatio, the value ImagePickerCallbacks later
 * reads to choose the crop.
 */
package app.pritatix.actions

import android.view.View
import androidx.core.content.ContextCompat
import app.glide.RequestOptionsFactory
import com.bumptech.glide.Glide
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.example.photoapp.util.ImageCache
import logging.Logger
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class SelectRatio1x1Action(val activity: PritaTixActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickRatio("1:1")
        Logger.log("1:1")
        // Change button UI
        activity.binding.aspectRatioPanel.aspect11Button.setBackgroundResource(
            R.drawable.bg_button_ratio_selected
        )
        activity.binding.aspectRatioPanel.squareButton.setBackgroundResource(
            R.drawable.bg_square_view_selected
        )
        activity.binding.aspectRatioPanel.squareText.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.colorRatioSelected
            )
        )

        // Both other ratios are reset explicitly, because the previously selected one is not known
        // here.
        activity.binding.aspectRatioPanel.aspect23Button.setBackgroundResource(
            R.drawable.bg_button_ratio_default
        )
        activity.binding.aspectRatioPanel.portraitButton.setBackgroundResource(
            R.drawable.bg_potrait_view_default
        )
        activity.binding.aspectRatioPanel.portraitText.setTextColor(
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

        // Comparing before assigning makes a repeat tap harmless: if aspectRatio is already "1:1",
        // only the styling is reapplied and the picked image stays; coming from "2:3", the image
        // and the cache are cleared.
        if (activity.aspectRatio != "1:1"){
            // This must be cleared before the Glide load below, which relies on it being null.
            activity.imageUri = null
            activity.binding.bottomLayout.visibility = View.INVISIBLE
            activity.binding.firstImage.visibility = View.VISIBLE
            // imageUri is null at this point, so the view falls back to the add-photo
            // placeholder.
            Glide.with(activity)
                .load(activity.imageUri)
                .apply(RequestOptionsFactory.defaultOptions())
                .placeholder(R.drawable.ic_addphoto_null)
                .into(activity.binding.avatarImage)
            activity.binding.formLayout.visibility = View.VISIBLE
            activity.binding.avatarImage.visibility = View.INVISIBLE

            ImageCache.cache.clear()

            // Change aspect ratio
            activity.aspectRatio = "1:1"
        }
    }
}
