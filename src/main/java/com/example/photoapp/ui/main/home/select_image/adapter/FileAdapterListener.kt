package com.example.photoapp.ui.main.home.select_image.adapter

/** A picture picked in the grid: its index and Uri. */
interface FileAdapterListener {
    /**
     * indexSelect counts pictures only, never the camera tile.
     */
    fun onItemSelected(indexSelect: Int, pathSelect: android.net.Uri)
}
