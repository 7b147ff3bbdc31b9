/*
 * Records the text-to-image analytics event, then hands an OpenTextToImageAction for the fragment
 * to checkIfFragmentAttached.
 */
package ui.tools

import com.example.photoapp.manager.analytics.AppAnalytics

class MixerGateAction(
    val fragment: ToolsFragment
) : () -> Unit {
    override fun invoke() {
        AppAnalytics.goToTextToImage()
        fragment.checkIfFragmentAttached(OpenTextToImageAction(fragment))
    }

}
