/*
 * Invoking it simply restarts the fragment's reward flow.
 */
package app.editprompt

internal class RefreshPromptLambda(
  private val fragment: EditPromptFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.showRewardFlow()
  }
}
