/*
 * Shows a confirmation dialog that cannot be cancelled. Discard dismisses the dialog and then
 * notifies the listener given to newInstance, while Cancel only dismisses. Callers open it with
 * showDialog, which skips showing when it is already attached or the FragmentManager can no longer
 * commit.
 */
package com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentConfirmRemoveImageGeneratedDialogBinding
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick

class ConfirmRemoveImageGeneratedDialog : DialogFragment() {

    private lateinit var binding: FragmentConfirmRemoveImageGeneratedDialogBinding
    var mListener: ConfirmDiscardImageGeneratedInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies DialogTheme; this must happen here, before the dialog
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentConfirmRemoveImageGeneratedDialogBinding.inflate(inflater, container, false)
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        dialog?.setCancelable(false)
        binding.btnCancel.singleClick {
            dismiss()
        }
        binding.btnDiscard.singleClick {
            // The dialog is dismissed before the callback runs; with no listener set, only the
            // dismiss happens.
            dismiss()
            mListener?.onDiscard()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }

    private fun setUpContentView() {
        // The content fills the width and takes heightPixels times 1.00, so a 2340-pixel screen
        // gives a height of 2340. It needs binding, which is why it runs from onViewCreated.
        val params =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (requireActivity().screenSize().heightPixels * 1.00).toInt()
            )
        binding.contentView.layoutParams = params
    }

    // Only show when not already attached and the manager can still commit transactions
    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        return !this.isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !this.isVisible
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Does nothing when allowShow fails, so a second call while the dialog is showing cannot
        // add a duplicate.
        if (allowShow(fragmentManager)) this.show(fragmentManager, "confirmRemoveGeneratedDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(
            lis: ConfirmDiscardImageGeneratedInterface,
        ): ConfirmRemoveImageGeneratedDialog {
            return ConfirmRemoveImageGeneratedDialog().apply {
                mListener = lis
            }
        }
    }
}
