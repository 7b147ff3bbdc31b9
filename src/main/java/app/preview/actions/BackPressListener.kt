/*
 * Handles the discard choice on the preview screen. It logs the click, then waits until the
 * activity is resumed and deletes every generated image record. Only if that delete succeeds does
 * it clear the images through ArtGenerator, passing ResetAndExitAction as the completion. That
 * action resets the shared AppState fields and closes the activity with a cancelled result.
 */
package app.preview.actions

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.advancedsettings.AppState
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ArtGenerator
import app.ui.dialog.ConfirmRemoveListener

class BackPressListener(val activity: PreviewImageActivity) : ConfirmRemoveListener {
    override fun onDiscard() {
        AppAnalytics.backFromPreviewClick()
        // Delete all generated images, then reset and leave the preview
        activity.lifecycleScope.launchWhenResumed {
            // Comparing with true also covers a null dbManager, so a missing manager or a failed
            // delete skips the clearing and leaves the activity open.
            if (activity.previewModel.dbManager?.deleteAllImageGenerated() == true) {
                ArtGenerator
                    .clearImages(
                        activity,
                        ResetAndExitAction(activity),
                    )
            }
        }
    }

    /**
     * Runs after ArtGenerator has cleared the images, so the shared state is reset only once the
     * files are gone.
     */
    class ResetAndExitAction(val activity: PreviewImageActivity) : () -> Unit {
        override fun invoke() {

            // Reset the shared generation state
            AppState.selectedArt = null
            AppState.isLoaded = false
            AppState.isLoading = false
            AppState.isShowingAd = false
            AppState.maxCount = 10
            AppState.limit = 10
            AppState.pendingItem = null
            AppState.isFirstRun = false

            // Finish the activity and set a cancelled result
            activity.finish()
            // The slide-right transition is applied right after finish so that the exit animates.
            Animatoo.animateSlideRight(activity)
            activity.setResult(Activity.RESULT_CANCELED)
        }
    }
}
