/*
 * Records the PritaTix analytics event, then gives an OpenPritaTixAction for the fragment to
 * checkIfFragmentAttached.
 */
package ui.tools

import com.example.photoapp.manager.analytics.AppAnalytics

class PromptGateAction(
    val fragment: ToolsFragment
) : () -> Unit {
    override fun invoke() {
        AppAnalytics.goPritaTix()
        fragment.checkIfFragmentAttached(OpenPritaTixAction(fragment))
    }

}
