/*
 * Shows a list of styles in a bottom sheet dialog. Callers set styles, selectedIndex and
 * hostActivity before the view is created. onCreateView builds a ListBinding by hand, and
 * onViewCreated runs StyleListSetup, which configures the grid and, the first time, creates the
 * adapter through ApplyStylesAction. onDestroy drops the adapter, listener and selected index, so
 * a later view creation builds a new adapter.
 */
package app.style.picker

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ListBinding
import app.editprompt.BottomSheetShowListener
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Style
import com.example.photoapp.utils.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import style.grid.StyleAdapter

@Suppress("KotlinBoxingCall")
open class ImageStylePicker : BottomSheetDialogFragment() {

    /**
     * Null until ApplyStylesAction creates it; once it is set, StyleListSetup only replaces its
     * data.
     */
    var adapter : StyleAdapter? = null

    /**
     * Receives onProgress from DismissAndNotifyTask.
     */
    var listener: DelayedCallbacks? = null
    var binding: ListBinding? = null

    var styles: ArrayList<Style>? = null
    /**
     * If this is null, StyleListSetup never creates the adapter.
     */
    var selectedIndex: Int? = null

    /**
     * If this is null, ApplyStylesAction does nothing.
     */
    var hostActivity: Activity? = null


    fun showSafely(manager: FragmentManager) {
        // Showing on a destroyed manager or after its state is saved makes the commit fail; a
        // non-null dialog or a visible fragment means it is already shown.
        if (!isAdded &&
            !manager.isDestroyed &&
            !manager.isStateSaved &&
            this.dialog == null &&
            !this.isVisible
        ) {
            show(manager, "loadingStyles")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates or fetches the DelayedAdapter ViewModel scoped to this fragment; the returned
        // instance is not kept.
        ViewModelProvider(this).get(DelayedAdapter::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Dims the content behind the sheet to 60 percent.
        window?.setDimAmount(0.6f)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_styles, container, false)
        // id always holds the view being checked, so the exception names the first missing one;
        // e.g. if listStyle is absent, the message gives listStyle's resource name.
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.btnClose)
        if (btnClose != null) {
            id = R.id.headerView
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.headerView) != null) {
                id = R.id.listStyle
                val listStyle = ViewBindings.findChildViewById<RecyclerView>(root, R.id.listStyle)
                if (listStyle != null) {
                    id = R.id.textView
                    // textView is required to be present but is not kept in the binding.
                    val rootView = root as LinearLayout
                    if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                        binding = ListBinding(rootView, btnClose, listStyle)
                        btnClose.setDebouncedClickListener {
                            AppAnalytics.closeDialogStyle()
                            // The click can arrive after the fragment has been removed, so it
                            // dismisses only while the fragment is still added.
                            if (isAdded) {
                                dismissAllowingStateLoss()
                            }
                        }
                        return binding?.rootLayout
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".toString() + root.resources.getResourceName(
                id
            )
        )
    }

    override fun onDestroy() {
        // styles, binding and hostActivity are kept.
        super.onDestroy()
        adapter = null
        listener = null
        selectedIndex = null
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setup = StyleListSetup(this)
        if (isAdded && context != null) {
            setup.invoke(requireContext())
        }
    }
}
