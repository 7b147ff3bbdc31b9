/*
 * Configures the picker's list as a three-column vertical staggered grid and fills it with the
 * fragment's styles. If an adapter already exists, its data is replaced. Otherwise
 * ApplyStylesAction creates one, but only for a non-empty list with selectedIndex set, so an empty
 * or null list leaves the grid without an adapter.
 */
package app.style.picker

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import logging.Logger

class StyleListSetup(private val fragment: ImageStylePicker) : (Context) -> Unit {

    /**
     * ctx is ignored; the fragment's own context is used.
     */
    override fun invoke(ctx: Context) {
        if (fragment.context != null) {
            @Suppress("DEPRECATION")
            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            // Lets the layout move items between columns to close gaps.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            fragment.binding?.listView?.layoutManager = layoutManager
            fragment.binding?.listView?.itemAnimator = DefaultItemAnimator()

            Logger.log("Size : ${fragment.styles?.size}")
            Logger.log("Current Style Index : ${fragment.selectedIndex}")
            fragment.styles?.let {
                if (fragment.adapter != null) {
                    fragment.adapter?.styles = it
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    if (it.size != 0) {
                        fragment.selectedIndex?.let { updateData ->
                            val applyStyles = ApplyStylesAction(fragment, it, updateData)
                            if (fragment.isAdded && fragment.context != null) {
                                applyStyles.invoke(fragment.requireContext())
                            }
                        }
                    }
                }
            }
        }
    }
}
