/*
 * On any trigger, reloads the image folder list unless the view model is null.
 */
package app.photo.picker

class LoadTriggerCallback(private val fragment: FolderBottomSheet) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.viewModel?.apply {
            loadMedia(fragment.initialCount, fragment.maxCount)
        }
    }
}
