package com.example.photoapp.utils.filepicker

/**
 * SPAN_TYPE values are the keys of PickerManager.spanTypes.
 */
object FilePickerConst {
    /** The picker's grids: the folder list and the photos of a folder. */
    enum class SPAN_TYPE { FOLDER_SPAN, DETAIL_SPAN }
}
