package blog

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.blog.BlogFragment
import logging.Logger

/** Loads the next page of popular posts when the blog page is scrolled to its end. */
class BlogScrollListener(val target: BlogFragment) : NestedScrollView.OnScrollChangeListener {
	override fun onScrollChange(
		view: NestedScrollView,
		scrollX: Int,
		scrollY: Int,
		oldScrollX: Int,
		oldScrollY: Int
	) {
		val fragment = target
		// Loads the next page once the list is scrolled down to its end.
		if (scrollY > oldScrollY) {
			// canScrollVertically(1) returns false once no content is left below, meaning the end
			// of the list is reached.
			if (fragment.binding?.scrollContainer?.canScrollVertically(1) == false) {
				// Before the first page arrives, blog is null and scrolling loads nothing.
				val blog = fragment.blog
				if (blog != null) {
					val totalPage =
						blog.popular_blogs.pagination.total_pages
					// Without a view model, nothing is logged or loaded.
					fragment.viewModel?.let { viewModel ->
						Logger.log("Total Page : $totalPage")
						Logger.log("Current Page : ${viewModel.currentPage}")
						// The counter stops at totalPage; once reached, the spinner is hidden and
						// no load is posted. With totalPage 0, nothing ever loads.
						if (viewModel.currentPage < totalPage) {
							// Raised before the delayed load, so loadMorePopular asks for the new
							// page; page 1 of 3 becomes 2.
							viewModel.currentPage += 1
							fragment.binding?.progressBar?.isVisible = true
							// Posted to the main looper 200 ms later, after the spinner has been
							// made visible.
							Handler(Looper.getMainLooper()).postDelayed(
								{ viewModel.loadMorePopular() }, 200
							)
						} else {
							// The last page is already in, so the spinner is hidden.
							fragment.binding?.progressBar?.isVisible = false
						}
					}
				}
			}
		}
	}
}
