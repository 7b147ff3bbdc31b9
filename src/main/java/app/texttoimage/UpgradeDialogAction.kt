package app.texttoimage

import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import com.example.photoapp.ui.main.home.upgrade_create_image.UpgradePremiumInterface

/** The upgrade dialog's button: opens the subscription screen. */
class UpgradeDialogAction(private val activity: TextToImageActivity) : UpgradePremiumInterface {
    override fun onShowIAP() {
        // Forwards straight to the activity; the button does nothing else.
        activity.goToIap()
    }
}
