/*
 * Handles copy and delete actions on prompt history items for the given fragment. Copy puts the
 * text on the system clipboard and registers a one-shot listener that dismisses the fragment on
 * the next clip change. Delete opens a confirmation dialog whose confirm callback empties the
 * adapter and re-observes the history to show either the sorted list or the empty text.
 */
package app.prompt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DeleteCallback
import app.dialog.DeletePromptDialog
import com.example.photoapp.model.Prompt
import adapter.PromptActionCallback
import logging.Logger

class PromptActionListener(
    private val fragment: PromptHistoryFragment
) : PromptActionCallback {

    override fun onCopyRequested(itemPrompt: String) {
        fragment.checkIfFragmentAttached {
            fragment.context?.let { context ->
                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", itemPrompt)
                clipboard.setPrimaryClip(clip)

                // Declared lateinit before assignment so the lambda can refer to its own listener
                // and unregister it when it fires.
                lateinit var callback: ClipboardCopyListener
                callback = ClipboardCopyListener(context) {
                    clipboard.removePrimaryClipChangedListener(callback)
                    // The clip change may arrive after the fragment was removed, so dismissal is
                    // skipped unless it is still added.
                    if (fragment.isAdded) fragment.dismissAllowingStateLoss()
                }
                // The listener removes itself on the first clip change it sees.
                clipboard.addPrimaryClipChangedListener(callback)
            }
        }
    }

    override fun onDeleteRequested(prompt: Prompt) {
        // Without an attached activity there is no fragment manager to show on, so no dialog
        // appears.
        fragment.activity?.let { activity ->
            DeletePromptDialog().apply {
                this.prompt = prompt
                listener = object : DeleteCallback {
                    override fun onConfirm() {
                        Logger.log("Delete Prompt Success !")
                        fragment.checkIfFragmentAttached {
                            // The cleared list is not announced to the adapter here; the view only
                            // changes once the observer below receives the history.
                            fragment.context?.let { context ->
                                fragment.adapter?.let { adapter ->
                                    adapter.items?.clear()

                                    // Observes with the fragment's view as owner, so this observer
                                    // is removed when the fragment's view is destroyed.
                                    fragment.dbManager?.promptHistory?.observe(
                                        fragment.viewLifecycleOwner, FunctionObserver { promptList: ArrayList<Prompt> ->
                                            if (promptList.isNotEmpty()) {
                                                // A non-empty emission, for example three prompts,
                                                // shows the list with three rows and hides the empty
                                                // text while keeping its layout space.
                                                fragment.binding?.itemList?.visibility = View.VISIBLE
                                                fragment.binding?.emptyText?.visibility = View.INVISIBLE

                                                // Ordered by PromptSortComparator, unlike the
                                                // PromptTimeComparator used in ObservePromptHistory.
                                                val sortedList = promptList.sortedWith(PromptSortComparator())
                                                adapter.items = ArrayList(sortedList)
                                                adapter.notifyDataSetChanged()
                                                fragment.binding?.itemList?.layoutManager = LinearLayoutManager(context)
                                                fragment.binding?.itemList?.adapter = adapter
                                            } else {
                                                // An empty emission brings back the empty text and
                                                // takes the list out of the layout.
                                                fragment.binding?.emptyText?.visibility = View.VISIBLE
                                                fragment.binding?.itemList?.visibility = View.GONE
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                deleteAll = false
                showConfirmDialog(activity.supportFragmentManager)
            }
        }
    }
}
