/*
 * A Boolean callback that ignores its value, logs a marker, and starts the fragment's reward flow
 * on the main thread after 300 ms.
 */
package app.editprompt

import android.os.Handler
import android.os.Looper
import logging.Logger

internal class WatchRewardLambda(
  private val fragment: EditPromptFragment,
) : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    Logger.log(
      "========================================== GENERATE_WITH_WATCH_REWARD ==========================================",
    )
    Handler(
      Looper.getMainLooper(),
    ).postDelayed({ fragment.showRewardFlow() }, 300)
  }
}
