package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.content.Context
import com.example.photoapp.model.DataArt
import com.example.photoapp.utils.FileUtil

class SaveArtOnAttached(
    private val fragment: EditPromptFragment,
    private val dataArt: DataArt
) : Function1<Context, Unit> {
    /**
     * Saves dataArt through FileUtil with the fragment's context. Success goes to SaveFileLambda
     * and failure goes to ShowErrorLambda.
     */
    override fun invoke(context: Context) {
        FileUtil.save(
            fragment.requireContext(),
            dataArt,
            SaveFileLambda(fragment = fragment, art = dataArt),
            ShowErrorLambda(fragment = fragment)
        )
    }
}
