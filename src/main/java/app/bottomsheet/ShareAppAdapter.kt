/*
 * Supplies a list of share targets to a list or grid widget, with the row layout fixed at
 * construction by the grid flag. Rows are inflated or recycled through the ItemViewHolder kept in
 * the view tag, as in the menu adapter. Each bind resets the icon and the title to empty.
 */
package app.bottomsheet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes
import androidx.annotation.RestrictTo
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import share.ShareTarget

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class ShareAppAdapter(
    context: ContextThemeWrapper,
    private val apps: List<ShareTarget>,
    grid: Boolean
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    @LayoutRes private val layoutRes = if (grid) R.layout.bottom_sheet_grid_item else R.layout.bottom_sheet_list_item

    override fun getCount() = apps.size

    override fun getItem(position: Int) = apps[position]

    /**
     * Every position reports id 0, which is why hasStableIds returns false.
     */
    override fun getItemId(position: Int) = 0L

    override fun hasStableIds() = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = apps[position]
        val itemViewHolder: ItemViewHolder

        if (convertView == null) {
            val view = inflater.inflate(layoutRes, parent, false)
            itemViewHolder = ItemViewHolder(view)
            itemViewHolder.rootView.tag = itemViewHolder
        } else {
            itemViewHolder = convertView.tag as ItemViewHolder
        }

        itemViewHolder.iconView.setImageDrawable(null)
        itemViewHolder.titleView.text = null

        return itemViewHolder.rootView
    }
}
