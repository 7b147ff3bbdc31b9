/*
 * When invoked, saves the bitmap in bitmapHolder and reports the file name and path through
 * onSaved, or calls onFailure if the holder is empty. The holder is read at call time, so a bitmap
 * set after construction is still used.
 */
package com.example.photoapp.utils

import android.content.Context
import android.graphics.Bitmap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ImageSaveHandler(
    val bitmapHolder: Ref.ObjectRef<Bitmap>,
    val context: Context,
    val onFailure: () -> Unit,
    val onSaved: (String, String) -> Unit,
) : Lambda<Unit>(1), Function1<ArtGenerator, Unit> {
    @Override
    override fun invoke(it: ArtGenerator) {
        var bitmap: Bitmap? = bitmapHolder.element
        if (bitmap != null) {
            ArtGenerator.saveBitmapToImageFolder(
                context, bitmap, FileSaveCallback(onSaved)
            )
        } else {
            onFailure()
        }
    }
}
