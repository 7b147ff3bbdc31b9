/*
 * Creates a PromptHistoryFragment and keeps it in dialogHelper. It shows the dialog under the tag
 * "promptHistoryDialog", but only when the host is PreviewImageActivity.
 */
package app.editprompt

import app.prompt.PromptHistoryFragment
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity

internal fun EditPromptFragment.showPromptHistoryCoroutine() {
  this.dialogHelper = PromptHistoryFragment()

  when (val act = hostActivity) {
    is PreviewImageActivity -> {
      dialogHelper?.show(
        act.supportFragmentManager,
        "promptHistoryDialog",
      )
    }
  }
}
