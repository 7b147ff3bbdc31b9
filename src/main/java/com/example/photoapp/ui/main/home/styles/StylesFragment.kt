/*
 * Shows a list of styles in a bottom sheet and reports which one the user taps. newInstance fills
 * the style list, listener and current index as plain fields, and onCreate may replace the list
 * from arguments. Once the view exists, setUpView builds the list, and bindData creates one
 * adapter whose taps go through BindDataItemClickListener. showLoading and hide guard against
 * fragment-manager states in which a show or dismiss would fail. onDestroy drops the listener,
 * adapter and data.
 */
package com.example.photoapp.ui.main.home.styles

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.photoapp.databinding.FragmentStylesBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.adapter.AdapterItemStyle
import com.example.photoapp.ui.main.home.adapter.LayoutManager
import com.example.photoapp.utils.singleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger

class StylesFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentStylesBinding
    var mListener: StylePickerDialogListener? = null
    var mStyles: ArrayList<Style>? = null
    var mCurrentImageStyle: Int? = null
    var styleAdapter: AdapterItemStyle? = null

    /**
     * Dims the screen behind the sheet to 0.6. When the dialog is shown, it makes the Material
     * sheet container transparent. The cast assumes that container view is present.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setDimAmount(0.6f)
            dialog.setOnShowListener {
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, their "styles" list replaces the list set by newInstance, even if
        // the arguments hold no such list.
        arguments?.let {
            mStyles = it.getParcelableArrayList("styles")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStylesBinding.inflate(inflater, container, false)
        // The close button logs an analytics event, then dismisses through hide, so it only acts
        // while the fragment is added.
        binding.btnClose.singleClick {
            AppAnalytics.closeDialogStyle()
            hide()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(requireContext(), requireActivity())
    }

    private fun setUpView(
        context: Context,
        activity: Activity
    ) {
        with(binding) {
            listStyle.layoutManager = LinearLayoutManager(requireContext())
            listStyle.itemAnimator = DefaultItemAnimator()
            Logger.e("Size : ${mStyles?.size}")
            Logger.e("Current Index : $mCurrentImageStyle")
            // With no style list, the view stays without an adapter.
            mStyles?.let {
                bindData(context, activity, it)
            }
        }
    }

    private fun bindData(
        context: Context,
        activity: Activity,
        styles: ArrayList<Style>
    ) {
        // The first call builds the adapter. Later calls only push new content to the existing
        // adapter and do not mark any selection.
        if (styleAdapter == null) {
            // An empty list or a null current index means no adapter is created, so nothing is
            // shown.
            if (styles.size != 0) {
                Logger.e("Run 2")
                mCurrentImageStyle?.let { index ->
                    styleAdapter = AdapterItemStyle(
                        context,
                        activity,
                        BindDataItemClickListener(this),
                        LayoutManager.VERTICAL
                    )
                    binding.listStyle.adapter = styleAdapter
                    run {
                        // The current style is marked before setContent so that the adapter
                        // receives the flag. The index must fall inside the list, or this throws
                        // IndexOutOfBoundsException.
                        styles[index].setSelected(true)
                    }
                    styleAdapter?.setContent(styles)
                }
            }
        } else {
            Logger.e("Run 1")
            styleAdapter?.setContent(styles)
        }
    }

    companion object {
        fun newInstance(listener: StylePickerDialogListener, styles: ArrayList<Style>, currentImageStyle: Int) =
            StylesFragment().apply {
                this.mListener = listener
                this.mStyles = styles
                this.mCurrentImageStyle = currentImageStyle
            }
    }

    private fun allowShow(
        fragmentManager: FragmentManager
    ): Boolean {
        // Showing requires that the fragment is not added or visible, has no dialog yet, and that
        // the manager is neither destroyed nor past saving its state, where a commit would throw.
        return !isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }

    fun showLoading(
        fragmentManager: FragmentManager
    ) {
        if (allowShow(fragmentManager)) {
            show(fragmentManager, "loadingStyles")
        }
    }

    fun hide() {
        if (isAdded) {
            // This allows state loss, so closing after the activity saved its state does not
            // throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing these stops the destroyed fragment from holding the caller's listener, the
        // adapter and the style data.
        styleAdapter = null
        mListener = null
        mStyles = null
        mCurrentImageStyle = null
    }
}
