/*
 * Applies a style chosen in the picker to the edit screen. It moves the isSelected flag from the
 * old entry to the new one, then copies the style's model, name and image into imageGenerated.
 * Finally it refreshes the style shown on screen. Nothing happens if the fragment has no style
 * list or no current selection.
 */
package app.editprompt

import logging.Logger
import com.example.photoapp.manager.analytics.AppAnalytics

internal class SelectStyleRunnable(
  private val index: Int,
  private val fragment: EditPromptFragment,
) : Runnable {
  override fun run() {
    Logger.log("Index Select From Style : $index")
    val styles = fragment.styles ?: return
    if (fragment.selectedIndex != null) {
      AppAnalytics.selectItemStyleFromHome(styles[index].name, styles[index].model)
      Logger.log("Current Index : ${fragment.selectedIndex}")
      Logger.log("Index Selected : $index")
      // For example, moving from index 2 to 5 clears styles[2].isSelected and sets
      // styles[5].isSelected. Choosing 5 again only makes sure its flag is set.
      if (fragment.selectedIndex == null || fragment.selectedIndex != index) {
        styles[fragment.selectedIndex!!].isSelected = false
        fragment.selectedIndex = index
        styles[fragment.selectedIndex!!].isSelected = true
      } else {
        fragment.selectedIndex = index
        if (!styles[fragment.selectedIndex!!].isSelected) styles[fragment.selectedIndex!!].isSelected = true
      }
      fragment.selectedIndex?.let { selected ->
        Logger.log("Style Name : ${styles[selected].name}")
        Logger.log("Style Model : ${styles[selected].model}")
        Logger.log("Style Image : ${styles[selected].image}")
        fragment.imageGenerated?.style = styles[selected].model
        fragment.imageGenerated?.styleName = styles[selected].name
        fragment.imageGenerated?.styleImage = styles[selected].image
        fragment.withContext(SelectStyleLambda(fragment, styles, selected))
        fragment.binding?.overlayBinding?.styleNameText?.text = styles[selected].name
      }
    }
  }
}
