/*
 * Callbacks a photo picker reports: camera chosen, image Uri picked, or dismissed.
 */
package com.example.photoapp.ui.main.home.select_image

import android.net.Uri

interface PhotoPickerDialogInterface {

    fun onCameraSelected()

    fun onImageSelected(path: Uri)

    fun onDismiss()

}
