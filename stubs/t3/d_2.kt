/* Stand-in for the bottom-sheet menu library's sheet (its library is not served here): a bottom sheet that lists menu items and reports taps to its listener. */
package t3

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.bottomsheet.MenuItemAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class d_2(private val items: List<MenuItem>, private val listener: a_2?) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = ContextThemeWrapper(requireContext(), requireContext().theme)
        val list = ListView(context)
        list.adapter = MenuItemAdapter(context, items, false)
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.c(this, items[position])
            dismissAllowingStateLoss()
        }
        return list
    }

    override fun onStart() {
        super.onStart()
        listener?.a(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.b(this)
    }
}
