/*
 * When invoked, observes the stored prompt history for the lifetime of the fragment's view,
 * sorting each emitted list with PromptTimeComparator and rebinding it through the adapter to the
 * item list.
 */
package app.prompt

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.Prompt
import adapter.PromptAdapter

class ObservePromptHistory(
    private val dbManager: DBManager,
    private val adapter: PromptAdapter,
    private val fragment: PromptHistoryFragment,
    private val context: Context
) : (Context) -> Unit {

    override fun invoke(attachedContext: Context) {
        dbManager.promptHistory.observe(
            fragment.viewLifecycleOwner, FunctionObserver { promptList: ArrayList<Prompt> ->
                val sortedList = promptList.sortedWith(PromptTimeComparator())
                // sortedWith returns a new read-only List, so its entries are copied into an
                // ArrayList for the adapter.
                adapter.items = ArrayList(sortedList)
                adapter.notifyDataSetChanged()
                fragment.binding?.itemList?.layoutManager = LinearLayoutManager(context)
                fragment.binding?.itemList?.adapter = adapter
            }
        )
    }
}
