/*
 * Touch handler for the share button. It mirrors the save button: the icon swaps on press and is
 * restored on release or cancel, and the share flow then branches on purchase status.
 */
package app.preview.actions

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class ShareTouchListener(val activity: PreviewImageActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.binding.imgShare.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_share_select
                    )
                )
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.binding.imgShare.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_share_unselect
                    )
                )
                // The analytics event is logged on every release before the branch, so it counts
                // share attempts, including ones that stop at the permission check.
                AppAnalytics.shareImageFromPreview()
                if (!AppPreferences.isPurchased) {
                    // Users who have not purchased first pass the storage permission check, with
                    // StyleSelectCallback receiving the result.
                    activity.checkStoragePermission(StyleSelectCallback(activity))
                } else {
                    // Purchased users share directly, using the URI that getImageUri returns at
                    // this moment.
                    activity.handleImagePicked(activity.getImageUri())
                }
            }
        }
        return true
    }
}
