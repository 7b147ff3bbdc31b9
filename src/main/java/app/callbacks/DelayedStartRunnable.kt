/*
 * Wraps one deferred action, chosen by an integer type, so it can be posted as a Runnable. Type 0
 * closes the splash task, and type 1 launches the prompt history coroutine once the fragment is
 * resumed. Type 2 and any other value pass the target to library calls.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.editprompt.EditPromptFragment
import app.editprompt.ShowPromptHistoryCoroutine
import com.example.photoapp.SplashActivity
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

/**
 * The target must be of the class its type expects, or the cast throws when run.
 */
class DelayedStartRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as SplashActivity).finishAffinity()
            }
            1 -> (target as EditPromptFragment).lifecycleScope.launchWhenResumed(
                ShowPromptHistoryCoroutine(target)
            )
            2 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            else -> Task.Companion.e(target as TaskCompletionSource<*>)
        }
    }
}
