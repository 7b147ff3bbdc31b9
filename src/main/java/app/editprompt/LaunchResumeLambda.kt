/*
 * When invoked, schedules runResumeTask for the fragment so that it runs only while the fragment
 * is resumed.
 */
package app.editprompt

import android.content.Context
import androidx.lifecycle.lifecycleScope

internal class LaunchResumeLambda(
  private val fragment: EditPromptFragment
) : Function1<Context, Unit> {
  override fun invoke(context: Context) {
    fragment.lifecycleScope.launchWhenResumed {
      runResumeTask(fragment)
    }
  }
}
