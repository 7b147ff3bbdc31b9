/*
 * Shows a full-height, untitled upgrade-to-premium dialog with a close button and a purchase
 * button. Tapping either button dismisses the dialog, and the purchase button then calls the
 * listener's onShowIAP. The listener is set through newInstance. Callers show the dialog with
 * showLoading, which skips showing when the fragment or its manager is in a state that makes show
 * unsafe.
 */
package com.example.photoapp.ui.main.home.upgrade_create_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentDialogUpgradePremiumBinding
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick

class DialogUpgradePremium: DialogFragment() {

    private var binding: FragmentDialogUpgradePremiumBinding? = null
    var mListener: UpgradePremiumInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogUpgradePremiumBinding.inflate(inflater, container, false)
        // Both buttons use singleClick, so rapid repeat taps do not fire twice.
        binding?.btnCloseDialog?.singleClick {
            hide()
        }
        binding?.btnShowIap?.singleClick {
            // The dialog is dismissed first, so the listener runs after the dismissal has been
            // requested.
            hide()
            mListener?.onShowIAP()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }



    private fun setUpContentView() {
        // The multiplier is 1.0, so the content view takes the whole screen height; for example, a
        // 2340 px tall screen gives a height of 2340.
        val height = (requireActivity().screenSize().heightPixels * 1.0).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            height
        )
        binding?.contentView?.layoutParams = layoutParams
    }

    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        // Showing is allowed only when the fragment is not attached, has no dialog and is not
        // visible, and the manager is neither destroyed nor past onSaveInstanceState; calling show
        // after state is saved would throw IllegalStateException.
        return !isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && this.dialog == null && !isVisible
    }

    fun showLoading(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            show(fragmentManager, "loadingUpgrade")
        }
    }

    fun hide() {
        // Dismissing only while attached makes repeated hide calls do nothing, and the state-loss
        // variant avoids throwing after state is saved.
        if (isAdded) {
            this.dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(lis: UpgradePremiumInterface): DialogUpgradePremium {
            val premium = DialogUpgradePremium()
            premium.mListener = lis
            return premium
        }
    }
}
