/*
 * Builds an ImageViewerDialog from the given context, activity and builder data during
 * construction, and keeps the dialog in a mutable field beside the data.
 */
package app.builder

import android.app.Activity
import android.content.Context
import imageviewer.ImageViewerDialog
import viewerbuilder.ViewerBuilderData

class BuilderHolder<T>(_context: Context, _activity: Activity, _builderData: ViewerBuilderData<T>) {
    var builder: ImageViewerDialog<T>? = null
    val builderData: ViewerBuilderData<T>? = _builderData

    init {
        if (_context != null && _activity != null && _builderData != null) {
           builder = ImageViewerDialog(_context, _activity, _builderData)
        }
    }
}
