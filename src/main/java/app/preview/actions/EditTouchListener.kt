/*
 * Touch handler for the preview's edit button. Pressing swaps in the selected icon. Releasing
 * restores the unselected icon, logs an analytics event and calls setupViews on the activity, so
 * the action fires on finger-up and never on press.
 */
package app.preview.actions

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class EditTouchListener(val activity: PreviewImageActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.binding.imgEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_edit_select
                    )
                )
            }

            // Cancel is treated like release, so a gesture taken over by a parent view still
            // restores the icon and runs the action.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.binding.imgEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_edit_unselect
                    )
                )
                AppAnalytics.clickOffOptimizeImage()
                activity.setupViews()
            }
        }
        // Returning true for DOWN is what keeps the UP and CANCEL events of the gesture coming to
        // this listener. It also means the view's own click handling never sees them.
        return true
    }
}
