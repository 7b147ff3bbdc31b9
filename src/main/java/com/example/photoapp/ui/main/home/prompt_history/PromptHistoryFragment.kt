/*
 * Shows the saved prompt history in a full-height bottom sheet, newest first, where the user can
 * copy a prompt to the clipboard or delete one or all of them after confirming in a dialog.
 * onCreate creates the DBManager. onCreateView wires the close and delete-all buttons.
 * onViewCreated builds the adapter and observes getPromptHistory() with the view lifecycle, so the
 * list is refilled whenever the data is emitted. After a successful delete, the callback clears
 * the adapter's array and observes the history again. Callbacks that touch the UI go through
 * checkIfFragmentAttached.
 */
package com.example.photoapp.ui.main.home.prompt_history

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.photoapp.databinding.FragmentPromptHistoryBinding
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.Prompt
import com.example.photoapp.ui.main.home.adapter.PromptHistoryAdapter
import com.example.photoapp.ui.main.home.adapter.PromptHistoryInterface
import com.example.photoapp.utils.singleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import com.google.android.material.R

class PromptHistoryFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read only through ?. so that calls made without a view do nothing.
     */
    private var binding: FragmentPromptHistoryBinding? = null

    private var promptHistoryAdapter: PromptHistoryAdapter? = null
    var dbManager: DBManager? = null
    /**
     * Holds the most recent confirmation dialog; each delete tap replaces it.
     */
    var dialogConfirmDelete: DialogDeletePromptHistory? = null


    companion object {
        @JvmStatic
        fun newInstance() = PromptHistoryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbManager = DBManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPromptHistoryBinding.inflate(inflater, container, false)
        binding?.btnClose?.singleClick {
            hide()
        }
        binding?.btnDeleteAll?.singleClick {
            // A null prompt with true as the last argument makes this the delete-all path.
            dialogConfirmDelete = DialogDeletePromptHistory.newInstance(null, object : DeleteSuccess {
                override fun deleteSuccess() {
                    Logger.e("Delete All Success !")
                    checkIfFragmentAttached {
                        promptHistoryAdapter?.let { adapter ->
                            adapter.arrayPromptHistory?.clear()
                            // This observer gives the adapter the list as it arrives, without
                            // sorting it.
                            dbManager?.getPromptHistory()?.observe(viewLifecycleOwner) { promptList ->
                                adapter.setContentView(promptList)
                                binding?.listPromHistory?.layoutManager = LinearLayoutManager(requireContext())
                                binding?.listPromHistory?.adapter = adapter
                            }
                        }
                        // After a delete-all, the list is hidden and the empty text is shown
                        // whatever the refreshed query returns.
                        binding?.listPromHistory?.visibility = View.GONE
                        binding?.tvNoData?.visibility = View.VISIBLE
                    }
                }
            }, true)
            dialogConfirmDelete?.showLoading(requireActivity().supportFragmentManager)
        }
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.6f)
        // Once the dialog is shown, the bottom sheet container is made transparent and contentView
        // is set to the full screen height in pixels, so the sheet fills the display.
        dialog.setOnShowListener { di ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val displayMetrics = resources.displayMetrics
            val height = displayMetrics.heightPixels
            binding?.contentView?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = height
                it.requestLayout()
            }
        }
        return dialog

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        val adapter =
            PromptHistoryAdapter(object : PromptHistoryInterface {
                override fun onUseCopy(itemPrompt: String) {
                    checkIfFragmentAttached {
                        // Copying hides the sheet only after the clipboard reports the change.
                        setClipBoard(requireContext(), itemPrompt) {
                            hide()
                        }
                    }
                }

                override fun onUseDelete(prompt: Prompt) {
                    // A single delete passes the chosen prompt with false as the last argument.
                    dialogConfirmDelete = DialogDeletePromptHistory.newInstance(prompt, object : DeleteSuccess {
                        override fun deleteSuccess() {
                            Logger.e("Delete Prompt Success !")
                            checkIfFragmentAttached {
                                promptHistoryAdapter?.let { adapter ->
                                    adapter.arrayPromptHistory?.clear()
                                    dbManager?.getPromptHistory()?.observe(viewLifecycleOwner) { promptList ->
                                        if (promptList.size > 0) {
                                            binding?.listPromHistory?.visibility = View.VISIBLE
                                            binding?.tvNoData?.visibility = View.INVISIBLE
                                            adapter.setContentView(ArrayList(promptList.sortedByDescending { it.id }))
                                            binding?.listPromHistory?.layoutManager = LinearLayoutManager(requireContext())
                                            binding?.listPromHistory?.adapter = adapter
                                        } else {
                                            binding?.tvNoData?.visibility = View.VISIBLE
                                            binding?.listPromHistory?.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }, false)
                    dialogConfirmDelete?.showLoading(requireActivity().supportFragmentManager)
                }
            })
        promptHistoryAdapter = adapter
        // Empties any old rows before the first observation fills the adapter.
        adapter.arrayPromptHistory?.clear()
        dbManager?.let { dbManager ->
            checkIfFragmentAttached {
                // The observer is tied to this fragment's view lifecycle; every binding access
                // still uses ?.
                dbManager.getPromptHistory().observe(viewLifecycleOwner) { promptList ->
                    adapter.setContentView(ArrayList(promptList.sortedByDescending { it.id }))
                    binding?.listPromHistory?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.listPromHistory?.adapter = adapter
                }
            }
        }

    }

    /**
     * When context is null, nothing is copied and neither the toast nor the callback runs.
     */
    private fun setClipBoard(context: Context?, prompt: String, callback: () -> Unit?) {
        if (context != null) {
            val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Copied Text", prompt)
            // The toast and the callback run from the clip-changed listener, added before
            // setPrimaryClip so that it hears this copy.
            clipboard.addPrimaryClipChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
                override fun onPrimaryClipChanged() {
                    // The listener removes itself first, so later clipboard changes from anywhere
                    // do not show the toast again or hide the sheet again.
                    clipboard.removePrimaryClipChangedListener(this)
                    Toast.makeText(context, "Copied !", Toast.LENGTH_SHORT).show()
                    callback()
                }
            })
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Each resume adds one more observer. It only switches visibility: a non-empty history shows
     * the list and makes the no-data text INVISIBLE, keeping its space, while an empty one removes
     * the list with GONE.
     */
    override fun onResume() {
        super.onResume()
        dbManager?.getPromptHistory()?.observe(viewLifecycleOwner) { it ->
            if (it.size > 0) {
                binding?.listPromHistory?.visibility = View.VISIBLE
                binding?.tvNoData?.visibility = View.INVISIBLE
            } else {
                binding?.tvNoData?.visibility = View.VISIBLE
                binding?.listPromHistory?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs operation with the Context as receiver, and only while the fragment is added and has a
     * context. Otherwise the call is skipped silently.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after state has been saved. A fragment
     * that is not added is left alone.
     */
    fun hide() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
