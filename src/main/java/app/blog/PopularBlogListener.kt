/*
 * Hands a tapped popular post to OpenBlogAction through the fragment's runIfAttached.
 */
package app.blog

import blog.PopularBlogItemListener
import com.example.photoapp.model.EditorChoice

class PopularBlogListener(val fragment: BlogFragment) : PopularBlogItemListener {
    override fun onPopularBlogClick(editorChoice: EditorChoice) {
        fragment?.let {
            it.runIfAttached(OpenBlogAction(it, editorChoice))
        }
    }
}
