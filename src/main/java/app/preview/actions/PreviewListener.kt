/*
 * A single class that serves as a feedback event listener, a Task success continuation and a
 * failure listener. The untyped target is cast to whatever type each callback needs, and kind
 * decides how failures are routed. loadPreviewImage is an extra helper that treats the target as
 * the preview activity.
 */
package app.preview.actions

import android.widget.ImageView
import app.feedback.FeedbackFragment
import com.bumptech.glide.Glide
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.perf.config.RemoteConfigManager
import events.EventSource

class PreviewListener(
    val target: Any,
    val kind: Int
) : EventSource.Listener,
    SuccessContinuation<Any?, Any?>,
    OnFailureListener {

    override fun onEvent(source: EventSource?) {
        val fragment = target as FeedbackFragment
        // The target must be a FeedbackFragment, or the cast throws ClassCastException.
        fragment.submitFeedback()
    }


    fun loadPreviewImage(view: ImageView, imageGenerated: ImageGenerated?) {
        val activity = target as PreviewImageActivity
        // A null image or a null path becomes an empty string, so load never receives null.
        val imagePath = imageGenerated?.path ?: ""

        // Glide.with(activity) ties the request to the activity's lifecycle.
        Glide.with(activity).load(imagePath).into(view)
    }

    override fun onFailure(e: Exception) {
        // A kind of 3 casts the target to a token completion listener. Any other kind casts it to
        // RemoteConfigManager, so the target type must agree with kind.
        when (kind) {
            3 -> AndroidAppCheckTokenProvider.f(target as TokenProvider.GetTokenCompletionListener?, e)
            else -> RemoteConfigManager.b(target as RemoteConfigManager, e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // The continuation's result is cast to IntegrityTokenResponse, and the target to
        // PlayIntegrityAppCheckProvider, before being handed on.
        return PlayIntegrityAppCheckProvider.a(target as PlayIntegrityAppCheckProvider, result as IntegrityTokenResponse?) as Task<Any?>
    }
}
