package com.example.photoapp.utils.filepicker.manager

import android.net.Uri
import com.example.photoapp.utils.filepicker.FilePickerConst

/**
 * The photo picker's shared picks: the photo chosen for mixing, the one for image-to-prompt, and
 * the multi-pick list.
 */
object PickerManager {
    /**
     * These lists are process-wide and keep their picks across screens until something clears
     * them.
     */
    val selectedMixerImage = ArrayList<Uri>()
    val selectedGenerateImage = ArrayList<Uri>()
    val selectedPhotos = ArrayList<Uri>()
    /**
     * This flag decides which list selectPhotos returns, so set it before a pick is stored.
     */
    private var selectingMixer = false

    /** Columns per grid, where a screen sets them; the picker uses 3 otherwise. */
    val spanTypes = HashMap<FilePickerConst.SPAN_TYPE, Int>()

    fun setSelectingMixer(mixer: Boolean) {
        selectingMixer = mixer
    }

    fun isSelectingMixer() = selectingMixer

    /** The list the current pick goes to. */
    fun selectPhotos(): ArrayList<Uri> = if (selectingMixer) selectedMixerImage else selectedGenerateImage
}
