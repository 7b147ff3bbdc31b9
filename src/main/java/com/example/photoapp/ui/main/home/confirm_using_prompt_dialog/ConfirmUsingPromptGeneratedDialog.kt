/*
 * A non-cancelable dialog that shows a generated prompt as read-only text and lets the user
 * discard it or use it. newInstance sets the listener and the prompt before the dialog is shown.
 * onAttach then replaces that listener with the host context whenever the host implements the
 * interface. Both buttons dismiss the dialog and clear PickerManager.selectedGenerateImage, but
 * only Use passes the prompt to the listener. showDialog and hide are guarded, so repeated or
 * badly timed calls do nothing.
 */
package com.example.photoapp.ui.main.home.confirm_using_prompt_dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.photoapp.R
import com.example.photoapp.databinding.ConfirmUsingPromptGeneratedDialogBinding
import com.example.photoapp.utils.removeWhitespaces
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import com.example.photoapp.utils.filepicker.manager.PickerManager
import com.orhanobut.logger.Logger

import kotlin.jvm.JvmStatic

class ConfirmUsingPromptGeneratedDialog : DialogFragment() {
    private var binding: ConfirmUsingPromptGeneratedDialogBinding? = null
    var mListener: ConfirmDiscardImageGeneratedInterface? = null
    var prompt: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConfirmUsingPromptGeneratedDialogBinding.inflate(inflater, container, false)
        // Because the dialog can't be cancelled, back presses and taps outside it don't close it;
        // only the two buttons do.
        dialog?.setCancelable(false)

        binding?.btnDiscard?.singleClick {
            hide()
            PickerManager.selectedGenerateImage.clear()
        }
        // Dismisses and clears the selection the same way Discard does, then passes the stored
        // prompt on; with no listener set, the prompt is dropped.
        binding?.btnUse?.singleClick {
            hide()
            PickerManager.selectedGenerateImage.clear()
            mListener?.onUse(prompt)
        }
        // Disabling the field makes it display-only, so the user can't edit the prompt.
        binding?.promptGenerated?.isEnabled = false

        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host implements the interface, it takes the place of any listener set through
            // newInstance.
            mListener = context as ConfirmDiscardImageGeneratedInterface
        } catch (e: ClassCastException) {
            // host does not implement the listener; keep the one already set
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }

    private fun setUpContentView() {
        activity?.let { act ->
            val screenSize = act.screenSize()
            // The content height is the full screen height; for example, a 2340 px tall screen
            // gives a 2340 px content view, since the factor is 1.0.
            val defaultHeight = screenSize.heightPixels * 1.0
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                defaultHeight.toInt()
            )
            binding?.contentView?.layoutParams = params

            // The prompt is copied into the field only if something is left after removing
            // whitespace; for example, "   " leaves the field as it was.
            if (prompt.removeWhitespaces() != "") {
                val spannable = Editable.Factory.getInstance().newEditable(prompt)
                binding?.promptGenerated?.text = spannable
            }
        }
    }


    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        // Showing is allowed only if the dialog isn't added, has no dialog and isn't visible, and
        // the manager isn't destroyed and hasn't saved its state.
        return !isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }

    fun hide() {
        if (isAdded) {
            // Dismissing while allowing state loss lets hide work even after the state is saved,
            // and the isAdded check turns repeated calls into no-ops.
            dismissAllowingStateLoss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            show(fragmentManager, "LoadingConfirmUsePrompt")
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            prompt: String,
            listener: ConfirmDiscardImageGeneratedInterface
        ): ConfirmUsingPromptGeneratedDialog {
            // Logs the incoming prompt at error level through Logger.
            Logger.e("Prompt : ${prompt}")
            val dialog = ConfirmUsingPromptGeneratedDialog()
            dialog.mListener = listener
            dialog.prompt = prompt
            return dialog
        }
    }

}
