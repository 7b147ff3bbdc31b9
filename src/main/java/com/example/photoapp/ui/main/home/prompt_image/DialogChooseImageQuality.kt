/*
 * Shows a no-title dialog offering normal or high-resolution image quality and reports the choice
 * to a ChooseImageQualityListener. newInstance attaches the listener, showLoading adds the dialog
 * only when allowShow permits it, and onCreateView wires the close and choice buttons. Each choice
 * button first dismisses through hide() and then calls the matching listener method, while close
 * only dismisses. onViewCreated then sets the content view's height to the screen height.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentDialogChooseImageQualityBinding
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick

class DialogChooseImageQuality : DialogFragment() {
    /**
     * Holds the views inflated in onCreateView; every access goes through ?. so a null binding
     * makes the call do nothing.
     */
    private var binding: FragmentDialogChooseImageQualityBinding? = null

    /**
     * Set by newInstance; when it is null, the choice buttons still dismiss the dialog but report
     * nothing.
     */
    var mListener: ChooseImageQualityListener? = null

    companion object {
        @JvmStatic
        fun newInstance(lis: ChooseImageQualityListener): DialogChooseImageQuality {
            return DialogChooseImageQuality().apply {
                this.mListener = lis
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogChooseImageQualityBinding.inflate(inflater, container, false)

        binding?.btnClose?.singleClick {
            hide()
        }

        binding?.btnNomal?.singleClick {
            hide()
            mListener?.normal()
        }

        binding?.btnHighResolution?.singleClick {
            hide()
            mListener?.highResolution()
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }

    private fun setUpContentView() {
        // Screen height in pixels times 1.0, truncated, so 2340 stays 2340; the width fills the
        // parent.
        val h = (requireActivity().screenSize().heightPixels * 1.0).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, h
        )
        binding?.contentView?.layoutParams = layoutParams
    }

    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        // Any one of these blocks showing: already added, a destroyed manager, saved state (where
        // show would throw), an existing dialog, or visible.
        return !(this.isAdded || fragmentManager.isDestroyed || fragmentManager.isStateSaved || this.dialog != null || this.isVisible)
    }

    fun hide() {
        // Skips dismissal when not attached; allowing state loss lets it run even after the host
        // has saved its state.
        if (this.isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showLoading(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            show(fragmentManager, "DialogChooseImageQuality")
        }
    }
}
