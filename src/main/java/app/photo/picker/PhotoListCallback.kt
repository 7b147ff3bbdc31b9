/*
 * Takes a delivered photo list, stores it on the sheet, and shows it in the sheet's second list
 * once view, context and host activity all exist. The adapter receives the items together with
 * whichever ImageCache selection is active, first or second, as chosen by selectingFirst. An
 * existing adapter is fed through submit, and a missing one is built once.
 */
package app.photo.picker

import logging.Logger
import app.imagegen.ImageItem
import app.photo.adapter.PhotoAdapter
import app.selection.ImageCache

class PhotoListCallback(private val fragment: FolderBottomSheet) : (MutableList<ImageItem>) -> Unit {
    override fun invoke(items: MutableList<ImageItem>) {
        Logger.log("Photos Size : ${items.size}")
        fragment.images = items
        if (fragment.view != null && fragment.context != null && fragment.hostActivity != null) {
            if (fragment.imageAdapter != null) {
                fragment.imageAdapter?.submit(
                    items,
                    if (ImageCache.selectingFirst) ImageCache.firstSelection else ImageCache.secondSelection
                )
            } else {
                // Built only while glideManager is non-null; otherwise the adapter stays null, no
                // click handler is attached, and the next delivery retries.
                fragment.imageAdapter =
                    fragment.glideManager?.let {
                        PhotoAdapter(
                            fragment.context!!,
                            fragment.hostActivity!!,
                            it, items,
                            if (ImageCache.selectingFirst) ImageCache.firstSelection else ImageCache.secondSelection, fragment
                        )
                    }
                fragment.binding.secondList.adapter = fragment.imageAdapter
                (fragment.imageAdapter as PhotoAdapter?)?.setOnClickListener(
                    ClickHandler(
                        fragment
                    )
                )
            }
        }
    }
}
