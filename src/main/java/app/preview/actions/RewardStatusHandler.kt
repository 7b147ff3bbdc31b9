/*
 * A callback taking a reward status string. It launches a coroutine in the activity's lifecycle
 * scope that runs RewardQualityCoroutine once the activity is resumed.
 */
package app.preview.actions

import androidx.lifecycle.lifecycleScope
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class RewardStatusHandler(private val activity: PreviewImageActivity) : (String) -> Unit {
    override fun invoke(rewardStatus: String) {
        activity.lifecycleScope.launchWhenResumed {
            RewardQualityCoroutine(rewardStatus, activity).invoke()
        }
    }
}
