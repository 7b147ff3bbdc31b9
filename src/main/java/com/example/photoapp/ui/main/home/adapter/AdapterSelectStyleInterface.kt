/*
 * Callback for choosing a style by index, creating an image, or seeing more.
 */
package com.example.photoapp.ui.main.home.adapter

interface AdapterSelectStyleInterface {
    fun onItemCreateImage()
    fun onItemStyleClicked(index: Int)
    fun onItemSeeMore()
}
