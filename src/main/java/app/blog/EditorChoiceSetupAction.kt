/*
 * Builds the editor's-choice row when resetWindowLayout passes it to runIfAttached. It creates a
 * new adapter, gives it a context, the activity and a click listener, and installs it on the
 * content recycler view with a horizontal layout manager.
 */
package app.blog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import blog.EditorChoiceAdapter
import app.imagegen.BaseActivity

class EditorChoiceSetupAction(val fragment: BlogFragment) : (Context) -> Unit {
    override fun invoke(attachedContext: Context) {
        fragment?.let {
            it.context?.let { context ->
                it.activity?.let { activity ->
                    if (activity is BaseActivity) {
                        it.editorChoiceAdapter = EditorChoiceAdapter()
                        // The adapter gets the context passed to invoke, while the layout manager
                        // uses the fragment's own context.
                        it.editorChoiceAdapter?.context = attachedContext
                        it.editorChoiceAdapter?.activity = activity
                        it.editorChoiceAdapter?.listener = EditorChoiceListener(it)
                        it.binding?.contentBinding?.recyclerView?.layoutManager =
                            LinearLayoutManager(
                                context, LinearLayoutManager.HORIZONTAL, false
                            )
                        it.binding?.contentBinding?.recyclerView?.adapter = it.editorChoiceAdapter
                    }
                }
            }
        }
    }

}
