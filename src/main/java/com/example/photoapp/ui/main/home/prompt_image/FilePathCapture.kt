/*
 * Receives a saved file's name and path, logs the path and stores it in the shared holder; the
 * name is ignored.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.orhanobut.logger.Logger

import kotlin.jvm.internal.Ref

internal class FilePathCapture(private val fileSharing: Ref.ObjectRef<String>) : (String, String) -> Unit {
    override fun invoke(name: String, path: String) {
        Logger.e("File Path Sharing : $path")
        fileSharing.element = path
    }
}
