/*
 * Handles a tap on add-photo: records analytics and a log entry, then opens SelectImageFragment
 * wired to ImagePickerCallbacks bound to this activity.
 */
package app.pritatix.actions

import com.example.photoapp.ui.main.home.select_image.SelectImageFragment
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import logging.Logger

class AddPhotoClickAction(val activity: PritaTixActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickAddYourPhoto()
        Logger.log("Add photo")
        // The picker is built only inside the block passed to checkPermission, so that method
        // decides when, or whether, it is shown.
        activity.checkPermission {
            SelectImageFragment.newInstance(
                ImagePickerCallbacks(
                    activity
                ),true
            ).show(activity.supportFragmentManager, "")
        }

    }
}
