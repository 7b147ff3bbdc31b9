/*
 * Presents a generated prompt in a read-only, full-height dialog that the user must either use or
 * discard. The prompt and listener come from newInstance. The prompt also survives recreation
 * through the saved-state bundle, and onAttach swaps in the host context as listener when it
 * implements the interface. Both buttons dismiss the dialog and empty
 * PickerManager.selectedPhotos, but only Use passes the prompt to the listener. Open it with
 * showDialog and close it with hide.
 */
package com.example.photoapp.ui.main.home.generated_prompt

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
import com.example.photoapp.utils.filepicker.manager.PickerManager
import com.example.photoapp.utils.removeWhitespaces
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger

class ConfirmUsingPromptGeneratedDialog : DialogFragment() {

    private var binding: ConfirmUsingPromptGeneratedDialogBinding? = null
    var mListener: ConfirmDiscardImageGeneratedInterface? = null
    /**
     * Empty until newInstance or a restored bundle fills it; an empty or whitespace-only value
     * leaves the text field unset.
     */
    var prompt: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        savedInstanceState?.getString(KEY_PROMPT)?.let { prompt = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PROMPT, prompt)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConfirmUsingPromptGeneratedDialogBinding.inflate(inflater, container, false)
        // The dialog already exists at this point, so back presses and outside taps cannot dismiss
        // it; only the two buttons close it.
        dialog?.setCancelable(false)
        binding?.btnDiscard?.singleClick {
            hide()
            PickerManager.selectedPhotos.clear()

        }
        binding?.btnUse?.singleClick {
            hide()
            PickerManager.selectedPhotos.clear()
            mListener?.onUse(prompt)
        }

        // Disabled so the prompt is shown but cannot be edited.
        binding?.promptGenerated?.isEnabled = false

        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Runs after newInstance, so a host that implements the interface replaces the
            // listener given there; otherwise the cast fails and the earlier listener is kept.
            mListener = context as ConfirmDiscardImageGeneratedInterface
        } catch (e: ClassCastException) {
            // The context doesn't implement the interface
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContentView()
    }

    private fun setUpContentView() {
        activity?.let { it->
            val dms = activity?.screenSize()
            // Full screen height, e.g. 2340 px stays 2340 because the factor is 1.0.
            val lp = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (dms?.heightPixels!! * 1.0).toInt()
            )
            binding?.contentView?.layoutParams = lp
            // When removeWhitespaces yields an empty string, the text is not set and the field
            // keeps its layout default.
            if( prompt.removeWhitespaces() == "") return

            val sequence = Editable.Factory.getInstance()
                .newEditable(prompt)
            binding?.promptGenerated?.setText(sequence)
        }

    }


    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        return !this.isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }


    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            this.show(fragmentManager, "LoadingConfirmUsePrompt")
        }
    }

    companion object {

        private const val KEY_PROMPT = "prompt"

        @JvmStatic
        fun newInstance(prompt: String, listener : ConfirmDiscardImageGeneratedInterface): ConfirmUsingPromptGeneratedDialog {
            Logger.e("Prompt : $prompt")
            return ConfirmUsingPromptGeneratedDialog().apply {
                mListener = listener
                this.prompt = prompt
            }
        }
    }
}
