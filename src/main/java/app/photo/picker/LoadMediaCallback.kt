/*
 * On any trigger, loads images from every folder, with initialCount acting as the size cap in MiB.
 */
package app.photo.picker

import kotlinx.coroutines.launch

class LoadMediaCallback(private val fragment: FolderBottomSheet) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.viewModel?.apply {
            scope.launch {
                getMedia(null, 1, fragment.initialCount, fragment.maxCount)
            }
        }
    }
}
