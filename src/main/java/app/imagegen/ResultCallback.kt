package app.imagegen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The callback of result registrations whose launcher nobody keeps: no result can come back, so
 * there is nothing to do. source tells the registering screens apart.
 */
class ResultCallback(val source: Int = 0) : ActivityResultCallback<ActivityResult> {
    /**
     * An empty body: every result, whatever its code or data, is dropped.
     */
    override fun onActivityResult(result: ActivityResult) {}
}
