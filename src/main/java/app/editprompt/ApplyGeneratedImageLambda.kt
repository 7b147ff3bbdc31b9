/*
 * Copies a previously generated image's settings back onto the prompt editor: it loads the style
 * thumbnail through Glide with a square placeholder, shows the style name, refills the search
 * field and prompt, and reselects the saved aspect ratio. Without a view binding it returns before
 * changing anything.
 */
package app.editprompt

import android.content.Context
import android.text.Editable
import app.imageloading.RequestOptionsFactory
import com.bumptech.glide.Glide
import com.example.photoapp.model.ImageGenerated
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

internal class ApplyGeneratedImageLambda(
    private val fragment: EditPromptFragment,
    private val generated: ImageGenerated,
) : Function1<Context, Unit> {
  override fun invoke(context: Context) {
    val styleImage =
      fragment.binding?.overlayBinding?.styleImage ?: return
    Glide.with(fragment)
      .load(generated.styleImage)
      .apply(RequestOptionsFactory.defaultOptions().placeholder(R.drawable.ic_placeholder_square))
      .into(styleImage)

    fragment.binding?.overlayBinding?.styleNameText?.text = generated.styleName

    // A prompt made only of spaces, such as "   ", leaves the search field and prompt unchanged.
    if (generated.prompt.replace(" ", "") != "") {
      val editable = Editable.Factory.getInstance().newEditable(generated.prompt)
      fragment.binding?.sideBarBinding?.searchEdit?.setText(editable)
      fragment.setPrompt2(generated.prompt, BoxBackgroundMode.FILLED)
    }
    fragment.updateRatioSelection(generated.ratio)
  }
}
