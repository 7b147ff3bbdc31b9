/*
 * Loads the chosen style's image with Glide into the overlay's style image view, with a square
 * placeholder drawable.
 */
package app.editprompt

import android.content.Context
import com.bumptech.glide.Glide
import com.example.photoapp.model.Style
import imageloading.RequestOptionsFactory
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

// Loads the selected style's image into the overlay
class LoadStyleImageAction(
    val fragment: EditPromptFragment,
    val styles: java.util.ArrayList<Style>,
    val position: Int
) : Function1<Context, Unit> {
    override fun invoke(it: Context) {
        // Skipped when the binding or overlay is absent; styles[position] throws when position is
        // outside the list.
        fragment.binding?.overlayBinding?.styleImage?.let { styleImage ->
            Glide.with(fragment)
                .load(styles[position].image)
                .apply(RequestOptionsFactory.defaultOptions().j(R.drawable.ic_placeholder_square))
                .into(styleImage)
        }
    }
}
