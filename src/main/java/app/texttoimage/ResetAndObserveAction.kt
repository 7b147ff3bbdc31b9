/*
 * Resets the text-to-image screen to its default state. Then, once the activity is resumed, it
 * checks the generation limit and acts on the returned status. Depending on that status it
 * generates directly, generates and then shows a reward ad, sends the user to the purchase screen,
 * shows an upgrade dialog, or generates and then hides the keyboard.
 */
package app.texttoimage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.editprompt.BoxBackgroundMode
import app.imagegen.GenerationHelper
import app.imagegen.RewardStatus2
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium as UpgradePremiumDialog
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import com.example.photoapp.utils.ViewUtils
import logging.Logger

class ResetAndObserveAction(val activity: TextToImageActivity) : () -> Unit {
    override fun invoke() {
        activity.resetDefaultState()
        // launchWhenResumed suspends the block until the activity is at least RESUMED, so the
        // limit check never runs while the screen is in the background.
        activity.lifecycleScope.launchWhenResumed {
            // Any box background mode other than FILLED stops here, with only the reset applied.
            if (activity.boxBackgroundMode == BoxBackgroundMode.FILLED) {
                GenerationHelper.checkGenerationLimit {
                    when (it) {
                        RewardStatus2.GENERATE_AND_GO_TO_PREVIEW -> {
                            Logger.log("GENERATE_AND_GO_TO_PREVIEW")
                            // NoOpBooleanCallback discards the completion result, so nothing else
                            // happens after generation on this path.
                            activity.generateImage(NoOpBooleanCallback)
                        }

                        // Generates, then after a 300 ms main-thread delay shows the reward ad,
                        // logging the remaining limit.
                        RewardStatus2.GENERATE_WITH_WATCH_REWARD -> {
                            activity.generateImage {

                                Logger.log("========================================== GENERATE_WITH_WATCH_REWARD ==========================================")
                                Handler(Looper.getMainLooper()).postDelayed({
                                    Logger.log("========================================== REWARD LOADING ==========================================")
                                    activity.showReward {

                                        Logger.log(
                                            "RewardLoading After Watch -> ${AppPreferences.limitCreateImage}"
                                        )

                                    }
                                }, 300L)
                            }
                        }

                        // When the limit is reached without VIP, the analytics event is logged
                        // before the app navigates to the purchase screen.
                        RewardStatus2.REACH_LIMIT_WITHOUT_VIP_MEMBER -> {
                            AppAnalytics.goToIapFromHome()
                            activity.goToIap()
                        }

                        RewardStatus2.REACH_LIMIT_WITH_VIP_MEMBER -> {
                            // The dialog is stored in the activity's upgradePremiumDialog field,
                            // and it is shown through a safe call on that field.
                            // UpgradeDialogAction receives the activity.
                            activity.upgradePremiumDialog = UpgradePremiumDialog.newInstance(
                                UpgradeDialogAction(activity),
                            )
                            activity.upgradePremiumDialog?.showLoading(activity.supportFragmentManager)
                        }
                        RewardStatus2.LIMIT_REWARD -> {
                            // After generation completes, the prompt loses focus and the keyboard
                            // is hidden; no reward ad is shown on this path.
                            activity.generateImage {
                                activity.promptEditText?.clearFocus()
                                ViewUtils.hideKeyboard(activity, activity)

                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
