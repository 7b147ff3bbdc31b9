package app.prompt

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DeleteCallback
import com.example.photoapp.model.Prompt
import logging.Logger

class DeleteAllHandler(
    private val fragment: PromptHistoryFragment,
    private val context: Context
) : DeleteCallback {

    override fun onConfirm() {
        Logger.log("Delete All Success !")
        // Runs only while the fragment is attached, so a confirm arriving after the fragment is
        // gone changes nothing.
        fragment.runIfAdded {
            fragment.adapter?.let { adapter ->
                adapter.items?.clear()
                // Each confirm registers another observer scoped to the fragment's view, and every
                // registered one keeps rebinding the list on later history changes until that view
                // is destroyed.
                fragment.dbManager?.promptHistory?.observe(
                    fragment.viewLifecycleOwner, FunctionObserver { promptList: ArrayList<Prompt> ->
                        adapter.items = promptList
                        adapter.notifyDataSetChanged()
                        fragment.binding?.itemList?.layoutManager = LinearLayoutManager(context)
                        fragment.binding?.itemList?.adapter = adapter
                    }
                )
            }

            // The list is hidden and the empty text shown right away, regardless of what the
            // observer later delivers.
            fragment.binding?.itemList?.visibility = View.GONE
            fragment.binding?.emptyText?.visibility = View.VISIBLE
        }
    }
}
