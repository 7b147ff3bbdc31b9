/*
 * Callback that asks the sketch model to fetch art by this art's id.
 */
package app.editprompt

import com.example.photoapp.model.DataArt

class SketchRemoveAction(
    val art: DataArt,
    val fragment: EditPromptFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.sketchModel.fetchArt(art.art.id)
    }
}
