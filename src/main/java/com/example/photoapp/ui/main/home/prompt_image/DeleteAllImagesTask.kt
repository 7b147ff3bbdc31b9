/*
 * Clears the generated-image records through dbManager, then deletes the folder items, passing a
 * DiscardAndFinishAction.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.example.photoapp.utils.FileUtil

internal class DeleteAllImagesTask(private val activity: ReviewActivity) {
    operator fun invoke() {
        activity.apply {
            // If dbManager is null or the call returns false, no files are deleted.
            if (dbManager?.deleteAllImageGenerated() == true) {
                FileUtil.deleteAllItemsFolder(this, DiscardAndFinishAction(this))
            }
        }
    }
}
