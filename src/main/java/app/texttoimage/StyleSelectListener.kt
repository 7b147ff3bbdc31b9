package app.texttoimage

import app.style.picker.DelayedCallbacks
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

/** The style picker's answer: a VIP style without a purchase opens the upgrade, a chosen style is applied. */
class StyleSelectListener(private val activity: TextToImageActivity) : DelayedCallbacks {
    override fun onStart() {
        // Here onStart means a VIP style was chosen without a purchase; it only opens the upgrade.
        activity.openIapUpgrade()
    }

    /**
     * progress is passed to selectStyle unchanged, as the chosen style.
     */
    override fun onProgress(progress: Int) {
        activity.selectStyle(progress)
    }
}
