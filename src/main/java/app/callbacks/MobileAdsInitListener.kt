package app.callbacks

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Used where a completion listener is needed; the reported initialization status is ignored.
 */
class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Nothing to do once the ads SDK has initialized
    }
}
