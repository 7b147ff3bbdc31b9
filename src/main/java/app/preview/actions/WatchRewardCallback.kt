/*
 * Callback for the watch-reward generation path. Whatever Boolean it receives, it logs a marker
 * line and schedules work on the main thread.
 */
package app.preview.actions

import android.os.Handler
import android.os.Looper
import logging.Logger
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

class WatchRewardCallback(val activity: PreviewImageActivity) : ((Boolean) -> Unit) {
    /**
     * The success argument is never read, so true and false lead to the same delayed post.
     */
    override fun invoke(success: Boolean) {
        Logger.log("========================================== GENERATE_WITH_WATCH_REWARD ==========================================")
        val handler = Handler(Looper.getMainLooper())
        // The Handler uses the main looper, so the posted runnable runs on the UI thread about 300
        // ms after this call, even when invoke is called from another thread.
        handler.postDelayed(androidx.room.i_2(activity, 4), 300L)
    }
}
