/*
 * Requests the art by id through the fragment's view model.
 */
package com.example.photoapp.ui.main.home

import com.example.photoapp.model.DataArt

class FetchArtAction(
    private val dataArt: DataArt,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke(
    ) {
        // Null art throws; null id skips.
        dataArt.art!!.id?.let {
            fragment.viewModel.fetchArt(it)
        }

    }
}
