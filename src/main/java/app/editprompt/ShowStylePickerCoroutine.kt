/*
 * Shows the style picker over PreviewImageActivity, seeded with the fragment's styles and current
 * selection. When an index is chosen, SelectStyleRunnable is posted to the main thread 100 ms
 * later while the fragment is resumed. Dismissing the picker opens the in-app purchase screen.
 * Without a style list or that host, nothing is shown.
 */
package app.editprompt

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.stylepicker.ImageStylePicker
import app.stylepicker.StylePickerListener
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

internal fun EditPromptFragment.showStylePickerCoroutine() {
  val callback =
    object : StylePickerListener {
      override fun onStyleSelected(index: Int) {
        lifecycleScope.launchWhenResumed {
          Handler(Looper.getMainLooper()).postDelayed(SelectStyleRunnable(index, this@showStylePickerCoroutine), 100)
        }
      }

      override fun onDismiss() {
        showIap()
      }
    }
  val style = styles ?: return
  val activity = hostActivity
  if (activity is PreviewImageActivity) {
    ImageStylePicker().run {
      this.hostActivity = activity
      selectedIndex = this@showStylePickerCoroutine.selectedIndex
      styles = style
      this.callback = callback
      show(activity.supportFragmentManager)
    }
  }
}
