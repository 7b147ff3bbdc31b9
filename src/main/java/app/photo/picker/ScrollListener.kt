/*
 * Reacts to RecyclerView scrolling through the sheet's RequestManager. A vertical step of more
 * than 30 px calls k(); slower steps and reaching the idle state call pauseGlideIfAlive.
 */
package app.photo.picker

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(val fragment: FolderBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.pauseGlideIfAlive()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val absDy = Math.abs(dy)
        when {
            absDy > 30 -> fragment.glideManager?.k()
            else -> fragment.pauseGlideIfAlive()
        }
    }

}
