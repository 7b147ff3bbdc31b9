/*
 * Records the sketch analytics event, then gives an OpenSketchToImageAction to
 * checkIfFragmentAttached.
 */
package ui.tools

import com.example.photoapp.manager.analytics.AppAnalytics

class SketchGateAction(
    val fragment: ToolsFragment
) : () -> Unit {
    override fun invoke() {
        AppAnalytics.goToSketch()
        fragment.checkIfFragmentAttached(OpenSketchToImageAction(fragment))
    }

}
