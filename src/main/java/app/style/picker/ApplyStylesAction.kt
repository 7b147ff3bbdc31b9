/*
 * Builds a fresh StyleAdapter for the picker, routes its clicks to DelayedPoster and attaches it
 * to the list. It then shows the styles with the selected entry marked, but only when the fragment
 * has both a context and a hostActivity.
 */
package app.style.picker

import android.content.Context
import style.grid.StyleAdapter
import com.example.photoapp.model.Style

class ApplyStylesAction(private val fragment: ImageStylePicker, private val styles: ArrayList<Style>, private val selectedIndex: Int) :
    (Context) -> Unit {
    override fun invoke(ctx: Context) {
        val context = fragment.context
        if (context != null && fragment.hostActivity != null) {
            fragment.adapter = StyleAdapter()
            fragment.adapter?.context = context
            fragment.adapter?.clickListener = DelayedPoster(fragment)
            fragment.binding?.listView?.adapter = fragment.adapter

            // Mutates the shared Style object; selectedIndex must be within the bounds of styles.
            styles[selectedIndex].isSelected = true
            fragment.adapter?.styles = styles
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
