/*
 * Wraps a two-string callback as a Function2, forwarding the file name and path unchanged.
 */
package com.example.photoapp.utils

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FileSaveCallback(
    val callback: (String, String) -> Unit,
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    @Override
    override fun invoke(fileName: String, filePath: String) {
        callback(fileName, filePath)
    }
}
