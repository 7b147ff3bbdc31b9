package blog

import com.example.photoapp.model.EditorChoice

/** A tap on a post of the editor's choices. */
interface EditorChoiceItemListener {
    /**
     * Receives the tapped post itself, not its position.
     */
    fun onEditorChoiceClick(editorChoice: EditorChoice)
}
