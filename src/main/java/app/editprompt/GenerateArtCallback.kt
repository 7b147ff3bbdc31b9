/*
 * Starts the art image download and passes handlers that save the finished file and start the
 * reward flow on refresh.
 */
package app.editprompt

import android.content.Context
import com.example.photoapp.model.DataArt
import com.example.photoapp.utils.ArtGenerator

class GenerateArtCallback(
    val art: DataArt,
    val fragment: EditPromptFragment
) : Function1<Context, Unit> {
    override fun invoke(it: Context) {
        // Uses the fragment's own context, not the argument, and does nothing once that context is
        // null.
        fragment.context?.let { context: Context ->
            ArtGenerator.downloadArtImage(
                context = context,
                art = art,
                onComplete = FileSaveHandler(fragment, context, art),
                onRefresh = RefreshAction(fragment)
            )
        }
    }
}
