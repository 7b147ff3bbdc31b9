/*
 * Hands a tapped editor's-choice item to OpenBlogAction through the fragment's runIfAttached.
 */
package app.blog

import blog.EditorChoiceItemListener
import com.example.photoapp.model.EditorChoice

class EditorChoiceListener(val fragment: BlogFragment) : EditorChoiceItemListener {
    override fun onEditorChoiceClick(editorChoice: EditorChoice) {
        fragment?.let {
            it.runIfAttached(OpenBlogAction(it, editorChoice))
        }
    }
}
