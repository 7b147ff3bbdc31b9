/*
 * Dialog callback that logs the cached file path and opens sharing with it; the holder is read at
 * tap time.
 */
package com.example.photoapp.ui.main.home.prompt_image

import com.orhanobut.logger.Logger

import kotlin.jvm.internal.Ref

internal class ShareAfterSaveAction(
    private val fileSharing: Ref.ObjectRef<String>,
    private val activity: ReviewActivity
) : () -> Unit {
    override fun invoke() {
        Logger.e("Path Sharing : ${fileSharing.element}")
        activity.goToShare(fileSharing.element)
    }

}
