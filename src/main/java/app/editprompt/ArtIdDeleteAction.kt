/*
 * No-argument callback that has the fragment's view model fetch the held art by its id.
 */
package app.editprompt

import com.example.photoapp.model.DataArt

class ArtIdDeleteAction(
    private val art: DataArt, private val fragment: EditPromptFragment
) : () -> Unit {
    override fun invoke() {
        val artId = art.art.id
        fragment.viewModel.fetchArt(artId)
    }
}
