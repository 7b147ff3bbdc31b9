/*
 * Zero-argument retry callback that refetches the art through the fragment's view model; art must
 * be non-null, and a null id does nothing.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import com.example.photoapp.model.DataArt

class RetryFetchArtAction(
    private val dataArt: DataArt,
    private val fragment: EditPromptFragment
) : Function0<Unit> {
    override fun invoke() {
        dataArt.art!!.id?.let { fragment.viewModel.fetchArt(it) }
    }
}
