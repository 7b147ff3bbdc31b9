/*
 * Opens the image-selection dialog over the host activity with a callback that sends a picked URI
 * to crop and a camera choice to showCamera.
 */
package com.example.photoapp.ui.main.home

import android.net.Uri
import com.example.photoapp.ui.main.home.select_image.PhotoPickerDialogInterface
import com.example.photoapp.ui.main.home.select_image.SelectImageFragment
import com.orhanobut.logger.Logger

class ShowPhotoPickerAction(
    private val fragment: HomeFragment
) {
    operator fun invoke() {
        // Guards requireActivity below, which throws when the fragment is detached; a detached
        // fragment simply shows nothing.
        if (fragment.activity != null) {
            SelectImageFragment.newInstance(
                object : PhotoPickerDialogInterface {
                    override fun onImageSelected(path: Uri) {
                        fragment.crop(path)
                    }

                    override fun onCameraSelected() {
                        fragment.showCamera()
                    }

                    override fun onDismiss() {
                        Logger.e("Dismiss")
                    }
                },
                true
            )
                .show(fragment.requireActivity().supportFragmentManager,"")
        }
    }
}
