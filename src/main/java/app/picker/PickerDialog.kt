package app.picker

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import t3.a_2
import t3.d_2

/** Asks where a photo comes from: "Camera" or "Gallery". */
class PickerDialog(builder: Builder) : d_2(builder.items, builder.listener) {
    class Builder(context: Context, val listener: a_2) {
        /**
         * A throwaway PopupMenu supplies the Menu that makes the two items, Camera first; the menu
         * itself is not shown here.
         */
        val items: List<MenuItem> = PopupMenu(context, null).menu.let { menu ->
            listOf(menu.add("Camera"), menu.add("Gallery"))
        }
    }
}
