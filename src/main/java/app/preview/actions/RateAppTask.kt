/*
 * Handles a submitted rating: only a rating of 4 or more sets the like-app flag and opens the
 * review flow through AppRating, while lower ratings are only logged.
 */
package app.preview.actions

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.AppRating
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import logging.Logger

class RateAppTask(val rating: Float, val activity: PreviewImageActivity)
    : Runnable {
        override fun run() {
            Logger.log("Rate App")
            // A rating of exactly 4.0 passes this check; 3.9 does not.
            if (rating >= 4f) {
                AppPreferences.isClickLikeApp = true
                AppRating.reviewApp(activity)
            }
        }

    }
