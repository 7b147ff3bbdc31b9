/*
 * Touch handler for the regenerate button. It swaps the icon on press and restores it on release
 * or cancel.
 */
package app.preview.actions

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.imagegen.checkGenerationLimit
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class RegenerateTouchListener(
    val activity: PreviewImageActivity
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.binding.imgRegenerate.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_regenerate_select
                    )
                )
            }

            // Release and cancel both end the gesture here, so regeneration is requested even for
            // a cancelled touch.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.binding.imgRegenerate.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_preview_regenerate_unselect
                    )
                )
                // A new PreviewOptionHandler is created per release. It routes whichever
                // RewardStatus2 checkGenerationLimit gives it: ad reward, premium upsell, direct
                // generation or discard.
                activity.homeModel.checkGenerationLimit(
                    PreviewOptionHandler(activity)
                )
            }
        }
        // Consuming every event keeps the rest of the gesture coming after DOWN.
        return true
    }
}
