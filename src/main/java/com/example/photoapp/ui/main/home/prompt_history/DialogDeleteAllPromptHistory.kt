/*
 * Shows a full-height confirmation dialog that deletes all prompt history through DBManager and
 * then notifies a DeleteSuccess listener. DBManager is created in onCreate, the buttons are wired
 * in onCreateView, and the content view is sized in onViewCreated, so the delete click relies on
 * onCreate having run first. showLoading shows the dialog only when the fragment manager can still
 * commit safely. hide dismisses it while allowing state loss.
 */
package com.example.photoapp.ui.main.home.prompt_history

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentDialogDeleteAllPromptHistoryBinding
import com.example.photoapp.manager.DBManager
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import kotlin.jvm.JvmStatic

/**
 * Confirms and deletes every prompt history entry. The listener is a constructor argument, so a
 * fragment recreated by the system has none and deletes without telling anyone.
 */
class DialogDeleteAllPromptHistory(): DialogFragment() {
    /**
     * lateinit because the no-argument constructor leaves it unset; the delete handler checks
     * isInitialized before calling it.
     */
    lateinit var deleteSuccess: DeleteSuccess
    private lateinit var binding : FragmentDialogDeleteAllPromptHistoryBinding

    constructor(deleteSuccess: DeleteSuccess) : this() {
        this.deleteSuccess = deleteSuccess
    }
    private var activity: Activity? = null

    var dbManager: DBManager? = null


    companion object{
        @JvmStatic
        fun newInstance(deleteSuccess: DeleteSuccess): DialogDeleteAllPromptHistory{
            return DialogDeleteAllPromptHistory(deleteSuccess)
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
        binding = FragmentDialogDeleteAllPromptHistoryBinding.inflate(inflater, container, false)
        // Back presses and outside touches don't close the dialog, so only the two buttons dismiss
        // it.
        dialog?.setCancelable(false)
        binding.btnCancel.singleClick {
            Log.e("ImageAI", "Dialog Cancel")
            hide()
        }

        binding.btnDelete.singleClick {
            // The dialog is dismissed before the delete runs, so it closes whatever the result;
            // the listener is called only when deleteAllPromptHistory returns true.
            hide()
            val b = dbManager?.deleteAllPromptHistory()
            if (b!! && ::deleteSuccess.isInitialized){
                deleteSuccess.deleteSuccess()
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
        // With a ratio of 1.0 the content view spans the full screen height, for example 2340 px
        // on a screen 2340 px tall.
        val height = (requireActivity().screenSize().heightPixels * ratio).toInt()

        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        binding.contentView.layoutParams = layoutParams
    }

    /**
     * @return true allow showing dialog, otherwise false
     */
    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        // Showing is allowed only when this instance is not yet attached and has no dialog, and
        // the manager is neither destroyed nor has saved state, so show cannot throw on a
        // state-saved manager.
        return !isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible
    }

    fun hide(){
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showLoading(fragmentManager: FragmentManager){
        if (allowShow(fragmentManager)) {
            this.show(fragmentManager, "LoadingConfirmDiscard")
        }
    }
}
