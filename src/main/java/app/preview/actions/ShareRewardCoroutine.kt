/*
 * Acts on a reward-ad status for sharing. "WATCHED" shares the URI from activity.getShareUri(),
 * and any other status shows a toast asking the user to watch all ads.
 */
package app.preview.actions

import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ViewUtils

class ShareRewardCoroutine(val status: String, val activity: PreviewImageActivity) {
    operator fun invoke() {
        if (status == "WATCHED") {
            activity.shareImage(activity.getShareUri())
        } else {
            ViewUtils.showToast(activity, "You need to watch all ads to share image !")
        }
    }
}
