/*
 * No-argument callback that starts the fragment's reward flow.
 */
package app.editprompt

class RefreshAction(
    val fragment: EditPromptFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showRewardFlow()
    }
}
