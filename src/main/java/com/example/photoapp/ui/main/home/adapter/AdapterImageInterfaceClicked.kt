/*
 * Callback for clicks on an item by index and for creating an image.
 */
package com.example.photoapp.ui.main.home.adapter

interface AdapterImageInterfaceClicked {
    fun onClickItem(index: Int)
    fun onCreateImage()
}
