package app.pritatix.actions

import app.style.picker.ImageStylePicker
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity

/**
 * Opens the style picker with the activity's current selection and styles. The choice comes back
 * through StyleSelectionCallback.
 */
class SeeMoreStylesAction(
    activity: PritaTixActivity
) : () -> Unit {
    private val activity: PritaTixActivity

    init {
        this.activity = activity
    }

    override fun invoke() {
        AppAnalytics.clickSeeMoreStyles()
        val picker = ImageStylePicker()
        picker.selectedIndex = activity.selectedIndex
        picker.hostActivity = activity
        picker.styles = activity.styles
        picker.listener = StyleSelectionCallback(activity)
        picker.showSafely(activity.supportFragmentManager)
    }
}
