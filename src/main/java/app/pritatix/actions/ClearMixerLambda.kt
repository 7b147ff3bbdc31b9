/*
 * Resets the image mixer screen when invoked as a no-argument function. It logs an analytics
 * event, drops the chosen image URI and clears the shared image cache. It then hides the bottom
 * layout and avatar view and shows the first-image and form views.
 */
package app.pritatix.actions

import android.view.View
import com.bumptech.glide.Glide
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import app.glide.RequestOptionsFactory
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import com.example.photoapp.util.ImageCache

/**
 * Clears the image mixer state.
 * Resets all image-related components and UI elements.
 *
 * @param activity The PritaTixActivity instance
 */
internal class ClearMixerLambda(
    private val activity: PritaTixActivity
) : () -> Unit {

    override fun invoke() {
        AppAnalytics.clearPritaTix()
        // This must run before the Glide call below, which reads imageUri, so the old picture is
        // not loaded again.
        activity.imageUri = null
        ImageCache.cache.clear()
        activity.binding.bottomLayout.visibility = View.INVISIBLE
        activity.binding.firstImage.visibility = View.VISIBLE
        val pritaTix = activity.binding.avatarImage
        Glide.with(activity)
            .load(activity.imageUri)
            .apply(RequestOptionsFactory.defaultOptions())
            .placeholder(R.drawable.ic_addphoto_null)
            .into(pritaTix)
        activity.binding.formLayout.visibility = View.VISIBLE
        pritaTix.visibility = View.INVISIBLE
    }
}
