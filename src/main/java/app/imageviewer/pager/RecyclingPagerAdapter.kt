/*
 * Supplies ViewPager pages by reusing detached page holders instead of creating a view for each
 * position, and carries per-page view hierarchy state through saveState and restoreState.
 * instantiateItem takes the first unattached holder from a single pool, or asks the subclass to
 * create one, then attaches it, binds it and replays any state stored for that position.
 * destroyItem only detaches the holder, so it stays in the pool for reuse. saveState writes the
 * state of each attached holder into savedStates, keyed by position, and restoreState puts that
 * array back for instantiateItem to read.
 */
package app.imageviewer.pager

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import java.util.ConcurrentModificationException
import photo.viewer.PhotoPagerAdapter

abstract class RecyclingPagerAdapter<VH : RecyclingPagerAdapter.PageViewHolder> : PagerAdapter() {

    /**
     * Keyed by view type; only key 0 is ever filled, and instantiateItem creates it lazily.
     */
    val recyclerPools = SparseArray<RecycleBin>()
    /**
     * Maps a page position to a Bundle holding that page's view hierarchy state; restoreState
     * replaces the whole array.
     */
    var savedStates = SparseArray<Parcelable?>()

    abstract val itemCount: Int

    abstract fun createViewHolder(container: ViewGroup): PhotoPagerAdapter.PhotoViewHolder

    abstract fun bindViewHolder(holder: VH, position: Int)

    override fun getCount(): Int {
        return itemCount
    }

    /**
     * POSITION_NONE makes ViewPager destroy and re-instantiate every page on notifyDataSetChanged,
     * so each page is bound again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Use only 1 pool at the moment as we instantiate only 1 distinct view type
        var recycleBin = recyclerPools[0]
        if (recycleBin == null) {
            // Create the pool
            recycleBin = RecycleBin(this)
            recyclerPools.put(0, recycleBin)
        }

        // Get an object to use, try from pool
        var viewHolder: PageViewHolder? = null
        // Search for an unused view
        var i = 0
        // Linear scan for the first free holder; e.g. with a pool of [A attached at 0, B
        // detached], a request for position 2 gets B. Holders are never removed, so the pool grows
        // to the largest number of pages attached at once.
        while (i < recycleBin!!.views.size) {
            val vh = recycleBin.views[i]
            if (!vh!!.attached) {
                viewHolder = vh
                break
            }
            i++
        }
        if (viewHolder == null) {
            // Create new
            viewHolder = recycleBin.adapter!!.createViewHolder(container)
            recycleBin.views.add(viewHolder)
        }
        viewHolder!!.attached = true
        viewHolder.position = position
        val view: View = viewHolder.itemView
        container.addView(view)
        // State is restored after binding, so the saved hierarchy state is applied on top of the
        // freshly bound content.
        bindViewHolder(viewHolder as VH, position)
        // Only a Bundle containing the nested key is used; any other entry leaves the view as
        // bound.
        val stateTemp: Parcelable? = savedStates[position]
        var state: SparseArray<Parcelable?>? = null
        if (stateTemp is Bundle) {
            val bundle = stateTemp as Bundle?
            if (bundle!!.containsKey("a\$b")) {
                state = bundle.getSparseParcelableArray("a\$b")
            }
        }
        if (state != null) {
            view.restoreHierarchyState(state)
        }
        return viewHolder
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        if (o is PageViewHolder) {
            val holder = o
            container.removeView(holder.itemView)
            // The holder stays in the pool, and clearing the flag makes it reusable; its state is
            // not captured here, only in saveState.
            holder.attached = false
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj is PageViewHolder && obj.itemView === view
    }

    override fun saveState(): Parcelable? {
        // Build a list of active (not destroyed) items
        val destroyedItems = ArrayList<PageViewHolder?>()
        val size = recyclerPools.size()
        for (i in 0 until size) {
            // Stops if the pool map changes size during iteration.
            if (size != recyclerPools.size()) {
                throw ConcurrentModificationException()
            }
            val key = recyclerPools.keyAt(i)
            val recycleBin = recyclerPools.valueAt(i)
            // Collects the holders that are currently attached.
            for (vh in recycleBin!!.views) {
                if (vh!!.attached) {
                    destroyedItems.add(vh)
                }
            }
        }
        for (vh in destroyedItems) {
            val states = savedStates
            val index: Int = vh!!.position
            val viewState = SparseArray<Parcelable>()
            vh.itemView.saveHierarchyState(viewState)
            val parcelable = Bundle()
            parcelable.putSparseParcelableArray("a\$b", viewState)
            // Overwrites any earlier entry for the same position; entries for pages that are no
            // longer attached are kept.
            states.put(index, parcelable)
        }

        // Build big bundle
        val bundle = Bundle()
        bundle.putSparseParcelableArray("a", savedStates)
        return bundle
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null && state is Bundle) {
            val bundle = state
            // The class loader must be set before parcelables are read from the bundle.
            bundle.classLoader = loader
            val mem = bundle.getSparseParcelableArray<Parcelable?>("a")
            // A null or non-Bundle state leaves savedStates untouched; a Bundle without the array
            // resets it to empty.
            savedStates = (mem ?: SparseArray())
        }
        super.restoreState(state, loader)
    }

    class RecycleBin(val adapter: RecyclingPagerAdapter<*>) {
        val views: ArrayList<PageViewHolder?>

        init {
            views = ArrayList()
        }
    }

    abstract class PageViewHolder(itemView: PhotoView) {
        val itemView: View = itemView
        var position: Int = 0
        var attached: Boolean = false
    }
}
