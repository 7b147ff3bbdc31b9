/*
 * Is posted to end the splash or subscription screen's whole task with finishAffinity. For any
 * other type, it shows an image generation error toast on the activity.
 */
package app.callbacks

import app.imagegen.BaseActivity
import com.example.photoapp.SplashActivity
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.example.photoapp.utils.showToast

class FinishActivityRunnable(
    private val target: BaseActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as SplashActivity).finishAffinity()
            }
            1 -> (target as NewScreenSubActivity).finishAffinity()

            else -> target.showToast("Generate image error, please try again !")
        }
    }
}
