/*
 * Shows the saved prompt history in a bottom sheet dialog. onCreate makes the DBManager, and
 * onCreateDialog dims the background and installs BottomSheetShowListener with kind 0.
 * onCreateView binds the layout and wires the close and delete-all buttons, and onViewCreated
 * builds the PromptAdapter and starts loading history through ObservePromptHistory. onResume
 * watches promptHistory to switch between the list and the empty text. binding is public so that
 * BottomSheetShowListener can resize its footer.
 */
package app.prompt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import app.dialog.DeletePromptDialog
import com.example.photoapp.manager.DBManager
import com.example.photoapp.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import adapter.PromptAdapter
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class PromptHistoryFragment : BottomSheetDialogFragment() {

    var binding: RecyclerLayoutBinding? = null
    var adapter : PromptAdapter? = null
    var dbManager: DBManager? = null

    /**
     * Calls block with the context only while the fragment is attached; otherwise the block is
     * dropped without notice.
     */
    fun runIfAdded(block: (Context) -> Unit) {
        if (isAdded && context != null)
            requireContext().let(block)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbManager = DBManager()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.6f)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_prompt_history, container, false)
        val binding = RecyclerLayoutBinding.bind(view)
        this.binding = binding
        // The isAdded check stops a dismiss once the fragment has left its activity, and allowing
        // state loss lets the sheet close even after state is saved.
        ViewUtils.setClickAction(binding.btnClose) {
            if (isAdded)
                dismissAllowingStateLoss()
        }
        // headerLayout is nullable in the binding, so without a header the delete-all action is
        // never wired.
        binding.headerLayout?.let {
            ViewUtils.setClickAction(it) {
                val activity = activity ?: return@setClickAction
                val context = context ?: return@setClickAction

                // The confirm dialog opens in delete-all mode with no single prompt, and
                // DeleteAllHandler is set as its listener.
                DeletePromptDialog().also { dialog ->
                    dialog.prompt = null
                    dialog.listener = DeleteAllHandler(this, context)
                    dialog.deleteAll = true
                    dialog.showConfirmDialog(activity.supportFragmentManager)
                }
            }
        }
        return this.binding?.rootLayout
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // A new observer is added on every resume with the fragment's view as owner, so the
            // observers go when the view is destroyed.
            dbManager?.promptHistory?.observe(viewLifecycleOwner, HistoryObserver { data ->
                if ((data as ArrayList<*>).size > 0) {
                    // Any size above zero, e.g. 1, shows the list and makes emptyText INVISIBLE,
                    // so it still holds its space; size 0 takes the else branch, which removes the
                    // list with GONE.
                    binding?.itemList?.visibility = View.VISIBLE
                    binding?.emptyText?.visibility = View.INVISIBLE
                } else {
                    binding?.emptyText?.visibility = View.VISIBLE
                    binding?.itemList?.visibility = View.GONE
                }
            })
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built once the view exists and kept in the field, and its prompts list is
        // cleared before history is loaded.
        val adapter = PromptAdapter(PromptActionListener(this))
        this.adapter = adapter
        adapter.prompts?.clear()
        // Loading needs an activity, a context and a DBManager; if any is missing, nothing is
        // observed and the list stays empty.
        this.activity?.let {
            this.context?.let { context ->
                dbManager?.let { dbManager ->
                    this.runIfAdded(ObservePromptHistory(dbManager, adapter, this, context))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
