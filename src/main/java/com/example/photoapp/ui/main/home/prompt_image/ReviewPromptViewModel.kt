/*
 * Holds mutable state with no logic of its own: nullable generated-image LiveData, an image
 * folder, and the shown image id, which updateCreatedImageInfo overwrites.
 */
package com.example.photoapp.ui.main.home.prompt_image

import androidx.lifecycle.MutableLiveData

import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.utils.base.BaseViewModel

import java.io.File

class ReviewPromptViewModel : BaseViewModel() {
    var images: MutableLiveData<ArrayList<ImageGenerated>>? = null
    var folderMyImage: File? = null

    /** The created image now on show. */
    var createdImageId: Long? = null

    fun updateCreatedImageInfo(seedId: Long) {
        createdImageId = seedId
    }
}
