/*
 * Touch handler for the save button. Pressing shows the selected icon. Releasing restores it and
 * then takes one of two paths, chosen by purchase status.
 */
package app.preview.actions

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class SaveTouchListener(
    val activity: PreviewImageActivity
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.binding.imgSave.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_save_select
                    )
                )
            }

            // Cancel counts as release, so the save flow also starts when the gesture is
            // cancelled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.binding.imgSave.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_save_unselect
                    )
                )
                // isPurchased is read on every release, so a purchase made while the screen is
                // open changes the next tap's path.
                if (!AppPreferences.isPurchased) {
                    // Users who have not purchased go through the storage permission check with a
                    // StyleSelectListener that handles the outcome.
                    activity.checkStoragePermission(
                        StyleSelectListener(activity)
                    )
                } else {
                    // Purchased users skip the permission check and save directly, with
                    // SaveImageAction as the callback.
                    activity.saveImage(
                        SaveImageAction(activity)
                    )
                }
            }
        }
        return true
    }
}
