/*
 * Runnable that branches on type. Type 0 treats target as a LoadingDialog, data as the saved
 * ImageGenerated and extra as the preview activity, then shows the save-success state with a share
 * action. Any other type forwards the three values to GaugeManager.c.
 */
package app.preview.actions

import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import app.imagegen.LoadingDialog
import java.io.Serializable

class DelayedResultRunnable(
    val type: Int,
    val data: Serializable,
    val target: Any,
    val extra: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // These casts throw ClassCastException if the arguments don't fit the type, so
                // callers must pair each type with matching objects.
                var first = target as LoadingDialog
                var second = data as ImageGenerated
                var third = extra as PreviewImageActivity
                first.showSaveSuccess(
                    ShareImageClickAction(
                        second,
                        third,
                    ),
                )
            }
            else -> {
                GaugeManager.c(
                    target as GaugeManager,
                    data as String,
                    extra as ApplicationProcessState
                )
            }
        }
    }
}
