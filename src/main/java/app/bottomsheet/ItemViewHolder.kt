/*
 * Holds the title and icon views of one inflated bottom sheet row, so an adapter can store it in
 * the row's tag and reuse it.
 */
package app.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

internal class ItemViewHolder(view: View) {
    internal val rootView = view
    internal val titleView: TextView = view.findViewById(R.id.title)!!
    internal val iconView: ImageView = view.findViewById(R.id.icon)!!
}
