/*
 * Supplies a fixed list of menu items to a list or grid widget, using the grid row layout or the
 * list row layout depending on the grid flag. A row is inflated only when no recycled view is
 * offered. The ItemViewHolder stored in its tag then carries the title and icon views across
 * reuse. Each bind rewrites the icon, its visibility, the title and the enabled state, so no value
 * from an earlier position is left behind.
 */
package app.bottomsheet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.RestrictTo
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class MenuItemAdapter(
    context: ContextThemeWrapper,
    private val items: List<MenuItem>,
    private val grid: Boolean
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Returning false makes the host widget ask isEnabled for each position, so disabled menu
     * items cannot be selected.
     */
    override fun areAllItemsEnabled() = false

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = items[position].itemId.toLong()

    override fun isEnabled(position: Int) = items[position].isEnabled

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val menuItem = items[position]
        val icon = menuItem.icon
        val itemViewHolder: ItemViewHolder

        if (convertView == null) {
            val layoutRes = if (grid) R.layout.bottom_sheet_grid_item else R.layout.bottom_sheet_list_item
            val view = inflater.inflate(layoutRes, parent, false)
            itemViewHolder = ItemViewHolder(view)
            itemViewHolder.rootView.tag = itemViewHolder
        } else {
            // A recycled view must have been made by this adapter, because its tag is cast to
            // ItemViewHolder without a check.
            itemViewHolder = convertView.tag as ItemViewHolder
        }

        itemViewHolder.iconView.setImageDrawable(icon)
        // GONE rather than an empty image, so an item without an icon gives no space to the icon
        // slot.
        itemViewHolder.iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
        itemViewHolder.titleView.text = menuItem.title
        itemViewHolder.titleView.isEnabled = menuItem.isEnabled

        return itemViewHolder.rootView
    }
}
