/*
 * Routes the RewardStatus2 produced by a generation-limit check to the matching next step on the
 * preview screen. Depending on the status, it observes LiveData with a specific Boolean callback,
 * opens the subscription screen, or shows the upgrade dialog.
 */
package app.preview.actions

import logging.Logger
import app.imagegen.RewardStatus2
import app.ui.dialog2.UpgradePremiumDialog
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class PreviewOptionHandler(val activity: PreviewImageActivity) :
    (RewardStatus2) -> Unit {

    override fun invoke(status: RewardStatus2) {
        when (status) {
            RewardStatus2.GENERATE_AND_GO_TO_PREVIEW -> {
                Logger.log("GENERATE_AND_GO_TO_PREVIEW")
                // Both this branch and the discard branch pass Boolean callbacks that ignore their
                // value. Only the watch-reward branch does work when the value arrives.
                PreviewImageActivity.observeLiveData(activity, BooleanNoOpAction)
            }
            RewardStatus2.GENERATE_WITH_WATCH_REWARD ->
                PreviewImageActivity.observeLiveData(activity, WatchRewardCallback(activity))
            RewardStatus2.GENERATE_WITH_GO_TO_PREMIUM -> {
                // The analytics event is logged before navigation, so it is recorded even if
                // opening the screen fails.
                AppAnalytics.goToIapFromHome()
                activity.openSubscriptionScreen()
            }
            // The UpgradeListener receives the dialog's result.
            RewardStatus2.UPGRADE_TO_PREMIUM -> showUpgradeToPremiumDialog()
            RewardStatus2.DISCARD_AND_GO_TO_PROMPT ->
                PreviewImageActivity.observeLiveData(activity, BooleanDiscardAction)
        }
    }

    private fun showUpgradeToPremiumDialog() {
        val dialog = UpgradePremiumDialog.Factory.newInstance(UpgradeListener(activity))
        // The dialog is stored on the activity before showLoading, so the activity holds a
        // reference to it while it is visible.
        activity.dialogHelper = dialog
        dialog.showLoading(activity.supportFragmentManager)
    }
}
