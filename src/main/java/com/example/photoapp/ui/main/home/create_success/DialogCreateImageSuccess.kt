/*
 * Shows a full-height dialog after an image is created, with close, upgrade and watch-ads buttons.
 * Button taps go to the CreateImageSuccessInterface given to newInstance; upgrade keeps the dialog
 * open, while watch-ads dismisses it before calling back. Open it with showDialog, which skips
 * showing when the instance is already added or the FragmentManager can no longer commit, and
 * close it with hide.
 */
package com.example.photoapp.ui.main.home.create_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentDialogCreateImageSuccessBinding
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick

class DialogCreateImageSuccess : DialogFragment() {

    private var binding: FragmentDialogCreateImageSuccessBinding? = null
    /**
     * Set by newInstance; while it is null, upgrade does nothing and watch-ads only closes the
     * dialog.
     */
    var mListener: CreateImageSuccessInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogCreateImageSuccessBinding.inflate(inflater, container , false)
        binding?.btnClose?.singleClick { hide() }
        binding?.btnUpgradePro?.singleClick { mListener?.clickShowIap() }
        binding?.btnWatchAds?.singleClick { hide() ;mListener?.clickWatchAds()  }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }

    private fun setUpContentView() {
        activity?.let { it->
            val dms = activity?.screenSize()
            if (dms !== null) {
                // Height equals heightPixels from screenSize, e.g. 2340 stays 2340 because the
                // factor is 1.0.
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (dms.heightPixels * 1.0).toInt()
                )
                binding?.contentView?.layoutParams = lp
            }
        }

    }


    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        // True only for a fresh, unshown instance whose FragmentManager is neither destroyed nor
        // past saving state, so show() is not attempted in those cases.
        return !this.isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }


    fun hide() {
        // Dismissing with state loss is allowed even after state is saved; instances that were
        // never added are skipped.
        if (isAdded) dismissAllowingStateLoss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            this.show(fragmentManager, "DialogCreateImageSuccess")
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(lis : CreateImageSuccessInterface): DialogCreateImageSuccess {
            return DialogCreateImageSuccess().apply {
                mListener = lis
            }
        }
    }
}
