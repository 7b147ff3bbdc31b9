/*
 * Callback an implementer receives when a prompt edit finishes successfully.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import com.example.photoapp.model.DataArt

interface EditPromptInterface {
    fun onEditSuccess(isOptimize: Boolean, idImage: Long?, _dataArt: DataArt)
}
