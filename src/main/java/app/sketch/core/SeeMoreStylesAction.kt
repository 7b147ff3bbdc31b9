/*
 * Opens the full style picker. It logs analytics, then gives an ImageStylePicker the current
 * style, the activity, its style adapter and a StyleSelectedListener, and shows it on the
 * activity's fragment manager.
 */
package app.sketch.core

import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity
import styles.ImageStylePicker

class SeeMoreStylesAction(private val activity: SketchToImageActivity) : () -> Unit {
    override fun invoke() {
        AppAnalytics.clickSeeMoreStyles()
        ImageStylePicker().also {
            it.selectedStyle = activity.selectedStyle
            it.activity = activity
            it.adapter = activity.styleAdapter
            it.listener = StyleSelectedListener(activity)
            it.show(activity.supportFragmentManager)
        }
    }
   
}
