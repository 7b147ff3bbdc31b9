/*
 * A no-argument callback that records the goToIapFromHome analytics event first, then calls the
 * activity's openIapUpgrade.
 */
package app.texttoimage

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class IapUpgradeAction(val activity: TextToImageActivity) : Function0<Unit> {
    override fun invoke() {
        AppAnalytics.goToIapFromHome()
        activity.openIapUpgrade()
    }
}
