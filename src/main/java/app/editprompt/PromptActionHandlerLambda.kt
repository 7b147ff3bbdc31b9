/*
 * Turns a RewardStatus2 value into the next step. Values 0 and 4 recreate the image with
 * do-nothing callbacks. Value 1 recreates the image and then starts the reward flow. Value 2 logs
 * analytics and opens the in-app purchase screen. Value 3 shows an upgrade dialog that is stored
 * in adHelper.
 */
package app.editprompt

import app.imagegen.RewardStatus2
import logging.Logger
import app.ui.dialog2.UpgradePremiumDialog
import com.example.photoapp.manager.analytics.AppAnalytics

internal class PromptActionHandlerLambda(
  private val fragment: EditPromptFragment,
) : Function1<RewardStatus2, Unit> {
  override fun invoke(it: RewardStatus2) {
    // The branches follow RewardStatus2 declaration order, so reordering its constants changes
    // which branch runs.
    when (it.ordinal) {
      0 -> {
        Logger.log("GENERATE_AND_GO_TO_PREVIEW")
        fragment.recreateImage(DiscardBoolean)
      }

      1 -> {
        fragment.recreateImage(WatchRewardLambda(fragment))
      }

      2 -> {
        AppAnalytics.goToIapFromHome()
        fragment.showIap()
      }

      3 -> {
        val activity = fragment.activity
        if (activity != null) {
          val listener = upgradeListener(fragment)
          val dialog = UpgradePremiumDialog()
          dialog.listener = listener
          fragment.adHelper = dialog
          val fragmentManager = activity.supportFragmentManager
          dialog.showLoading(fragmentManager)
        }
      }

      4 -> {
        fragment.recreateImage(DiscardBooleanOnce)
      }
    }
  }
}
