/*
 * A callback taking a reward status string. It runs ShareRewardCoroutine in the activity's
 * lifecycle scope once the activity reaches the resumed state.
 */
package app.preview.actions

import androidx.lifecycle.lifecycleScope
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class ShareRewardHandler(private val activity: PreviewImageActivity) : (String) -> Unit {
    override fun invoke(rewardStatus: String) {
        activity.lifecycleScope.launchWhenResumed {
            ShareRewardCoroutine(rewardStatus, activity).invoke()
        }
    }
}
