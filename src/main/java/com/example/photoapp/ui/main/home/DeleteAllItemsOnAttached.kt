/*
 * Hands the fragment's context and a new ImageSaveAction, built for the same fragment and DataArt,
 * to FileUtil.deleteAllItemsFolder.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import com.example.photoapp.model.DataArt
import com.example.photoapp.utils.FileUtil

class DeleteAllItemsOnAttached(
    private val fragment: HomeFragment,
    val data: DataArt
) : (Context) -> Unit {
    override fun invoke(
        p1: Context
    ) {
        FileUtil.deleteAllItemsFolder(fragment.requireContext(),ImageSaveAction(fragment,_dataArt = data))
    }
}
