/*
 * Confirmation dialog that deletes either one Prompt by id or every prompt history entry,
 * depending on isDeleteAll, then notifies a DeleteSuccess listener. newInstance sets the prompt,
 * the listener and the mode as plain fields, which onCreateView reads to pick the message and to
 * wire the delete button. DBManager is created in onCreate. Unlike the delete-all dialog, this one
 * stays open when the delete reports failure. hide is open so that a subclass can change how the
 * dialog is dismissed.
 */
package com.example.photoapp.ui.main.home.prompt_history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentDialogDeletePromptHistoryBinding
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.Prompt
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import kotlin.jvm.JvmStatic

open class DialogDeletePromptHistory: DialogFragment() {
    /**
     * Held only in memory, not in fragment arguments, so a fragment recreated by the system has a
     * null listener and the ?. call skips the notification.
     */
    private var mListener: DeleteSuccess? = null
    private lateinit var binding : FragmentDialogDeletePromptHistoryBinding

    var prompt: Prompt? = null
    var dbManager: DBManager? = null
    /**
     * When true, prompt is ignored and deleteAllPromptHistory runs; when false, the delete goes by
     * prompt.id.
     */
    var isDeleteAll: Boolean = false

    companion object{
        @JvmStatic
        fun newInstance(_prompt: Prompt?, lis: DeleteSuccess, _isDeleteAll: Boolean): DialogDeletePromptHistory{
            val dialog = DialogDeletePromptHistory()
            dialog.prompt = _prompt
            dialog.mListener = lis
            dialog.isDeleteAll = _isDeleteAll
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        dbManager = DBManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogDeletePromptHistoryBinding.inflate(inflater, container, false)
        binding.btnCancel.singleClick {
            Log.e("ImageAI", "Dialog Cancel")
            hide()
        }

        // The message is picked once, when the view is created; the click handler reads
        // isDeleteAll again each time it runs.
        if (isDeleteAll){
            binding.txtDes.text = "Are you sure you want to delete all?"
        }else{
            binding.txtDes.text = "Are you sure you want to delete this prompt ?"
        }

        binding.btnDelete.singleClick {
            // When dbManager is null the click does nothing, and the dialog stays open.
            dbManager?.apply {
                if (isDeleteAll){
                    if (deleteAllPromptHistory()){
                        hide()
                        mListener?.deleteSuccess()
                    }
                }else{
                    prompt?.apply {
                        val promptId = id
                        // A null id or a false result from deletePrompt keeps the dialog open and
                        // skips the listener.
                        if (promptId != null && deletePrompt(promptId)){
                            hide()
                            mListener?.deleteSuccess()
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpContentView()
    }

    private fun setUpContentView() {
        val ratio = 1.0
        val height = (requireActivity().screenSize().heightPixels * ratio).toInt()

        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        binding.contentView.layoutParams = layoutParams
    }

    /**
     * @return true allow showing dialog, otherwise false
     */
    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        return !isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }

    /**
     * The isAdded check makes repeated calls harmless, for example a second tap after the first
     * dismissal.
     */
    open fun hide(){
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showLoading(fragmentManager: FragmentManager){
        if (allowShow(fragmentManager)) {
            this.show(fragmentManager, "confirmDiscard")
        }
    }
}
