/*
 * Forwards picker dialog callbacks to the home fragment: a picked URI goes to crop, the camera
 * choice to showCamera; dismissal is only logged.
 */
package com.example.photoapp.ui.main.home

import android.net.Uri
import com.example.photoapp.ui.main.home.select_image.PhotoPickerDialogInterface
import com.orhanobut.logger.Logger

class PhotoPickerCallback(
    private val fragment: HomeFragment
) : PhotoPickerDialogInterface {
    override fun onImageSelected(path: Uri) {
        fragment.crop(path)
    }

    override fun onCameraSelected() {
        fragment.showCamera()
    }

    override fun onDismiss() {
        Logger.e("Dismiss")
    }
}
