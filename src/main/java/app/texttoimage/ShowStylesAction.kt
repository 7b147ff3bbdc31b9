/*
 * Opens an ImageStylePicker bottom sheet loaded with the activity's styles and current
 * selectedStyle index. The activity is set as host, a StyleSelectListener is bound to it, and the
 * sheet is shown through showSafely.
 */
package app.texttoimage

import app.style.picker.ImageStylePicker
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity

class ShowStylesAction(private val activity: TextToImageActivity) : (() -> Unit) {
    override fun invoke() {
        AppAnalytics.clickSeeMoreStyles()
        val bottomSheetStyles = ImageStylePicker()
        bottomSheetStyles.styles = activity.styles
        bottomSheetStyles.hostActivity = activity
        bottomSheetStyles.selectedIndex = activity.selectedStyle
        bottomSheetStyles.listener = StyleSelectListener(activity)
        bottomSheetStyles.showSafely(activity.supportFragmentManager)
    }
}
