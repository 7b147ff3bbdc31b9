/*
 * Callback for picking a ratio, given as a string, or for adding a photo.
 */
package com.example.photoapp.ui.main.home.adapter

interface AdapterSelectImageWithRatioInterface {
    fun onItemRatioClicked(value: String)
    fun onItemAddPhoto()
}
