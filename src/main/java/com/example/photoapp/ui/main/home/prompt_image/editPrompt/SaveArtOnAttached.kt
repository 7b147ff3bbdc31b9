package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.content.Context
import com.example.photoapp.model.DataArt
import com.example.photoapp.utils.FileUtil

class SaveArtOnAttached(
    private val fragment: EditPromptFragment,
    private val dataArt: DataArt
) : Function1<Context, Unit> {
    /**
     * Saves dataArt through FileUtil with the fragment's context. Success goes to SaveArtOnResult
     * and failure goes to SaveArtOnFailure.
     */
    override fun invoke(context: Context) {
        FileUtil.save(
            fragment.requireContext(),
            dataArt,
            SaveArtOnResult(fragment = fragment, dataArt = dataArt),
            SaveArtOnFailure(fragment = fragment)
        )
    }
}
