/*
 * Listens to the activity's list scrolling to pace image loading and to page through popular arts.
 * When scrolling stops, it resumes glideRequests and, if the list is at its bottom and pages
 * remain, increments viewModel.page and schedules fetchPopularArts. Starting a drag refreshes the
 * screen, and fast vertical moves pause loading.
 */
package app.texttoimage

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity
import logging.Logger

class PaginationScrollListener(val activity: TextToImageActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!activity.isDestroyed && !activity.isFinishing)
                    activity.glideRequests?.resumeRequests()

                // Load the next page once the list cannot scroll further down
                if (activity.binding.recyclerView.canScrollVertically(1).not()) {
                    Logger.log("LOAD_MORE")
                    val totalPage: Int = activity.artResponse.pagination.total_pages
                    Logger.log("Total Page : $totalPage")
                    val currentPage: Int = activity.viewModel.page
                    Logger.log("Current Page : $currentPage")

                    // Example: with total_pages 3 and page 2, page becomes 3 and a fetch is
                    // scheduled; once page is 3, reaching the bottom only hides the loading bar.
                    if (activity.viewModel.page < totalPage) {
                        activity.viewModel.page++
                        activity.binding.loadingBar.visibility = View.VISIBLE
                        // Posted to the main looper with a 200 ms delay, so page is already
                        // incremented when the fetch starts.
                        Handler(Looper.getMainLooper()).postDelayed({ activity.viewModel.fetchPopularArts() }, 200)
                    } else {
                        activity.binding.loadingBar.visibility = View.GONE
                    }
                }
            }

            // Every drag start calls refreshScreen, the same action that ActivityRefreshAction
            // wraps.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                activity.refreshScreen()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A vertical move above 30 px per callback pauses glideRequests; slower scrolling
        // resumes them unless the activity is going away.
        if (Math.abs(dy) > 30) activity.glideRequests?.pauseRequests()
        else if (!activity.isDestroyed && !activity.isFinishing) {
            activity.glideRequests?.resumeRequests()
        }
    }
}
