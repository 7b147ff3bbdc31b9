/*
 * Takes a delivered folder list, stores it on the sheet, and shows it in the sheet's first list
 * once the sheet has both a view and a context. The first delivery builds the adapter and makes
 * the sheet its click listener. Later deliveries swap the adapter's items and redraw the whole
 * list.
 */
package app.photo.picker

import logging.Logger
import app.imagegen.ImageFolder
import app.photo.adapter.FolderAdapter

class FolderListCallback(private val fragment: FolderBottomSheet) : (MutableList<ImageFolder>) -> Unit {
    override fun invoke(directories: MutableList<ImageFolder>) {
        Logger.log("Folder Size : ${directories.size}")
        fragment.directories = directories
        if (fragment.view != null && fragment.context != null) {
            if (fragment.folderAdapter == null) {
                // Stays null when glideManager is null, so the next delivery tries to build the
                // adapter again.
                fragment.folderAdapter =
                    fragment.glideManager?.let {
                        FolderAdapter(
                            fragment.context!!,
                            it, directories
                        )
                    }
                fragment.binding.firstList.adapter = fragment.folderAdapter
                fragment.folderAdapter?.setOnClickListener(fragment)
            } else {
                fragment.folderAdapter?.items = directories
                fragment.folderAdapter?.notifyDataSetChanged()
            }
        }
    }
}
