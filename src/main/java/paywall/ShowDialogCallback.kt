package paywall

import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity

/**
 * Leaves the subscription screen: opened at start, it goes on to the main screen; opened from
 * inside the app, it goes back.
 */
class ShowDialogCallback(private val activity: NewScreenSubActivity) : () -> Unit {
    override fun invoke() {
        // The "splash" extra marks an open at start. When it is absent it reads as false, so the
        // screen just closes.
        if (activity.intent.getBooleanExtra("splash", false)) {
            NewScreenSubActivity.openMainScreen(activity)
        } else {
            activity.finish()
        }
    }
}
