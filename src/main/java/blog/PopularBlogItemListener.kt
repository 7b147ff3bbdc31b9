package blog

import com.example.photoapp.model.EditorChoice

/** A tap on a post of the popular list. */
interface PopularBlogItemListener {
    /**
     * Popular posts share the EditorChoice type with the editor's choices.
     */
    fun onPopularBlogClick(editorChoice: EditorChoice)
}
