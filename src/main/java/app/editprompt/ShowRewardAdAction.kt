/*
 * Context callback that downloads the held art's image through ArtGenerator, passing one lambda
 * for the ready file and one that refreshes the fragment's prompt.
 */
package app.editprompt

import android.content.Context
import com.example.photoapp.model.DataArt
import com.example.photoapp.utils.ArtGenerator

class ShowRewardAdAction(
    private val art: DataArt?,
    private val fragment: EditPromptFragment
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The passed context is ignored, so a detached fragment makes this a no-op, and a null art
        // throws at the !! below.
        val localContext = fragment.context ?: return
        ArtGenerator.downloadArtImage(
            localContext,
            art!!,
            OnFileReadyLambda(fragment, localContext, art),
            RefreshPromptLambda(fragment)
        )

    }
}
