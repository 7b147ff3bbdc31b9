/*
 * Drives image loading from vertical scroll speed. A fast scroll calls the manager's k(), while
 * slower motion or an idle list calls the sheet's pauseGlideIfAlive.
 */
package app.photo.picker

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScrollListener2(private val fragment: FolderBottomSheet) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.pauseGlideIfAlive()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollYDist = abs(dy)
        // Direction is ignored: dy of -45 becomes 45, which is above 30, while dy of exactly 30
        // counts as slow.
        if (scrollYDist > 30) {
            fragment.glideManager?.k()
        } else {
            fragment.pauseGlideIfAlive()
        }
    }
}
