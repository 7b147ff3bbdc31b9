/*
 * Starts ClickBlock for the owning FolderBottomSheet on that sheet's main-dispatcher scope when a
 * view is clicked, printing any IOException thrown while launching.
 */
package app.photo.picker

import android.view.View
import kotlinx.coroutines.launch
import java.io.IOException

class ClickHandler(val fragment: FolderBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            fragment.scope.launch {
                ClickBlock(fragment).invoke()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
