/*
 * Invoked with a file name and path once an image file is ready, it works inside the fragment's
 * resumed lifecycle. It first closes the loading dialog and then checks the reward status. A
 * status of "WATCHED" posts CreateImageRunnable with type 0 to the main thread after 150 ms to
 * open the result. Any other status shows a toast instead.
 */
package app.editprompt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import logging.Logger
import com.example.photoapp.model.DataArt

internal class OnFileReadyLambda(
  private val fragment: EditPromptFragment,
  private val context: Context,
  private val art: DataArt,
) : Function2<String, String, Unit> {
  override fun invoke(fileName: String, filePath: String) {
    fragment.lifecycleScope.launchWhenResumed {
      fragment.loadingDialog?.dismissIfAdded()
      Logger.log("===================== RewardStatus : ${fragment.rewardStatus} ========================")

      if (fragment.rewardStatus == "WATCHED") {
        Handler(Looper.getMainLooper())
          .postDelayed(CreateImageRunnable(
            target = fragment,
            art = art,
            fileName = fileName,
            filePath = filePath,
            type = 0), 150)
      } else {
        Toast.makeText(
          context,
          "You need to watch all ads to create image !",
          Toast.LENGTH_SHORT,
        ).show()
      }
    }
  }
}
