/*
 * Holds the preview screen's state: generated images and styles in LiveData, the current image and
 * style indexes, and several flags. Images are loaded from DBManager in viewModelScope.
 * selectItemImage moves the isSelected mark between list entries and publishes the chosen one. The
 * LiveData holders start null, so they must be assigned before loads or selections have any
 * effect, and until then the getters return empty lists.
 */
package app.preview.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.imagegen.GenerationHelper
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.model.Style
import kotlinx.coroutines.launch
import logging.Logger

class PreviewImageViewModel : GenerationHelper() {

    /**
     * Generated images shown in the preview.
     */
    var imagesLiveData: MutableLiveData<ArrayList<ImageGenerated>>? = null


    /**
     * Index of the last selected entry in the images list; selectItemImage reads it to unmark the
     * previous entry.
     */
    var currentIndex: Int = 0
    var styleIndex = 0

    /**
     * Currently selected image.
     */
    var selectedImageLiveData: MutableLiveData<ImageGenerated>? = null
    var dbManager: DBManager? = null
    var isFirstLoad = false
    var isDirty = false
    var isVisible = false
    var lastTimestamp: Long? = null
    var stylesLiveData: MutableLiveData<ArrayList<Style>>? = null
    var selectedStyleIndex = 0
    var isProcessing = false
    var isSaved = false

    override fun onCleared() {
        super.onCleared()
    }

    // Index of the style matching the image's style, or 0 when none matches
    fun indexOfStyle(item: ImageGenerated): Int {
        var index = 0
        // Without the any check, an unmatched style would run the loop to the end and return the
        // list size instead of 0.
        if (getStyles().isNotEmpty() && getStyles().any { it.model == item.style }) {
            // Example: for styles [A, B, C] and an item with style B, the loop adds one for A and
            // then breaks at B, returning 1.
            for (style in getStyles()) {
                if (style.model == item.style) {
                    break
                }
                index += 1
            }
        }
        return index
    }

    fun getImageAt(index: Int): ImageGenerated? {

        // The size check returns null for an index past the end, for example index 3 with 3
        // images.
        return if (getImages().isNotEmpty() && getImages().size > index) {
            getImages()[index]
        } else {
            null
        }
    }

    fun getImagesData() {
        // The DBManager is created on first load and kept, so the discard path can reuse it
        // through dbManager.
        if (dbManager == null) dbManager = DBManager()
        viewModelScope.launch {
            dbManager?.let {
                val images = it.imageGenerated
                // If imagesLiveData has not been assigned, the loaded list is dropped.
                imagesLiveData?.value = images
            }
        }
    }

    fun getImages(): ArrayList<ImageGenerated> {
        return imagesLiveData?.value ?: arrayListOf()
    }

    fun getStyles(): ArrayList<Style> {
        return stylesLiveData?.value ?: arrayListOf()
    }

    /**
     * Selects an image based on the specified position.
     *
     * @param position The position of the image to select.
     */
    fun selectItemImage(position: Int) {
        viewModelScope.launch {
            val images = imagesLiveData
            Logger.log("Current Image Index : $currentIndex")
            Logger.log("Selected Index : $position")
            if (images?.value != null && images.value?.isNotEmpty() == true) {
                // On a new position, the old entry is unmarked and republished first, so
                // selectedImageLiveData is set to the old entry and then to the new one.
                if (currentIndex != position) {
                    // Unselect previous image
                    images.value!![currentIndex].isSelected = false
                    selectedImageLiveData?.value = images.value!![currentIndex]
                    currentIndex = position
                    images.value!![currentIndex].isSelected = true

                    styleIndex = indexOfStyle(images.value!![currentIndex])
                    selectedImageLiveData?.value = images.value!![currentIndex]
                } else {
                    currentIndex = position
                    if (!images.value!![currentIndex].isSelected) {
                        images.value!![currentIndex].isSelected = true
                        styleIndex = indexOfStyle(images.value!![currentIndex])
                        selectedImageLiveData?.value = images.value!![currentIndex]
                    }
                }
            }
        }
    }
}
