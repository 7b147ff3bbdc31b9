/*
 * Runs after a reward ad. It dismisses the fragment's loading dialog and logs the fragment's
 * reward status. Only a status of exactly "WATCHED" schedules a PurchaseCheckTask; any other
 * value, null included, shows a short toast instead.
 */
package app.editprompt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.photoapp.model.DataArt
import logging.Logger
import app.preview.actions.PurchaseCheckTask

class RewardStatusCoroutine(
    private val fragment: EditPromptFragment,
    private val context: Context,
    private val art: DataArt,
    private val editPrompt: String,
    private val extraPrompt: String
) {

    // continue only if the reward ad was watched
    suspend fun run() {
        fragment.loadingDialog?.dismissIfAdded()
        Logger.log("===================== RewardStatus : ${fragment.rewardStatus} ========================")
        if (fragment.rewardStatus == "WATCHED") {
            val handler = Handler(Looper.getMainLooper())
            // Posting through a main-looper Handler runs the check on the UI thread about 150 ms
            // later, whatever thread resumed this function.
            handler.postDelayed(PurchaseCheckTask(fragment, art, editPrompt, extraPrompt, 1), 150)

        } else {
            Toast.makeText(context, "You need to watch all ads to create image !", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
