/*
 * Confirmation dialog that deletes either one stored prompt or the whole prompt history through a
 * DBManager, then tells a DeleteSuccess listener. Callers set prompt, deleteAll and listener
 * before calling showConfirmDialog. onCreate creates the DBManager. onCreateView picks the message
 * from deleteAll and wires both buttons. onViewCreated stretches the content view to the screen
 * height.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.databinding.FragmentDialogDeletePromptHistoryBinding
import com.example.photoapp.ui.main.home.prompt_history.DeleteSuccess
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.Prompt
import com.example.photoapp.utils.ViewUtils
import com.example.photoapp.utils.ViewUtils.clickListener
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

open class DeletePromptDialog() : DialogFragment() {
    lateinit var binding: FragmentDialogDeletePromptHistoryBinding
    var prompt: Prompt? = null
    var listener: DeleteSuccess? = null
    var deleteAll = false
    companion object {

        const val NO_FLAG=0
    }

    var dbManager: DBManager? = null

    /**
     * Returns without showing if the fragment is already added, the manager is destroyed or has
     * saved its state (a commit then would throw), or a dialog already exists or is visible.
     */
    fun showConfirmDialog(fragmentManager: FragmentManager) {

        if (isAdded || fragmentManager.isDestroyed) {
            return
        }

        if (fragmentManager.isStateSaved) {
            return
        }

        if (dialog != null) {
            return
        }

        if (isVisible) {
            return
        }

        super.show(fragmentManager, "confirmDiscard")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.DialogTheme);
        dbManager = DBManager()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_delete_prompt_history, container, false)
        binding = FragmentDialogDeletePromptHistoryBinding.bind(view)


        binding.btnCancel.clickListener {
            if (isAdded) {
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        }

        // deleteAll is read only here, when the view is built, so changing it after the dialog is
        // shown does not change the text or the delete mode.
        if(deleteAll){
            binding.txtDes.text="Are you sure you want to delete all?"
        }else{
            binding.txtDes.text="Are you sure you want to delete this prompt ?"
        }
        // The dialog closes and the listener is called only when the delete call returns true; on
        // false it stays open. In single mode a null prompt does nothing.
        binding.btnDelete.clickListener {
            dbManager?.run {
                if(deleteAll){
                    if (deleteAllPromptHistory()) {
                        if (isAdded) {
                            dismissAllowingStateLoss();
                        }
                        listener?.deleteSuccess()
                    }
                }else{
                    val currentPrompt = prompt
                    if (currentPrompt != null && deletePrompt(currentPrompt.id)) {
                        if (isAdded) {
                            dismissAllowingStateLoss();
                        }
                        listener?.deleteSuccess()
                    }
                }

            }
        }

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            val size = ViewUtils.getScreenMetrics(it)
            val height = size.heightPixels

            // The factor 1.0 gives the full screen height from the metrics, so a 2340 px tall
            // screen yields a 2340 px content view.
            binding.contentView.layoutParams = (ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (height * 1.0).toInt()))
        }
    }
}
