/*
 * Hides the soft keyboard for the fragment's window, using the fragment's own context rather than
 * the argument, and does nothing once detached.
 */
package app.editprompt

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

internal class HideKeyboardLambda(
  private val fragment: EditPromptFragment,
) : Function1<Context, Unit> {
  override fun invoke(unused: Context) {
    val context = fragment.context ?: return
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
      ?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
  }
}
