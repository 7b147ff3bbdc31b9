/*
 * Wraps one local image as a Zendesk Support attachment: upload sends the file at the Uri's path
 * and keeps the returned token in response, and delete later uses that token to remove the upload.
 * Each method reports completion only through its callback, which fires on success and on error
 * alike.
 */
package com.example.photoapp.ui.main.settings.feedback

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.example.photoapp.utils.lastComponent
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import zendesk.support.Support
import zendesk.support.UploadResponse

class SMAttackment(val image: Uri) {
    /**
     * Upload token; stays null until an upload succeeds, and while null, delete skips the server
     * call.
     */
    var response: String? = null

    fun upload(callback: () -> Unit) {
        val mime = getMimeType(image.path)
        image.path?.let {
            Support.INSTANCE.provider()?.uploadProvider()?.uploadAttachment(
                it.lastComponent(),
                File(it),
                mime,
                object : ZendeskCallback<UploadResponse?>() {
                    override fun onSuccess(result: UploadResponse?) {
                        Log.e("SMAttackment", "upload success")

                        // A success with no result leaves response null.
                        response = result?.token
                        callback.invoke()
                    }

                    override fun onError(error: ErrorResponse?) {
                        Log.e("SMAttackment ", "error = ${error?.reason}")
                        callback.invoke()
                    }
                })
        }
    }

    fun delete(callback: () -> Unit) {
        // Without a token there is nothing to remove, so the callback runs at once.
        if (response != null) {
            Support.INSTANCE.provider()?.uploadProvider()?.deleteAttachment(response!!,
                object : ZendeskCallback<Void?>() {
                    override fun onSuccess(result: Void?) {
                        callback.invoke()
                    }

                    override fun onError(error: ErrorResponse?) {
                        callback.invoke()
                    }
                })
        } else callback.invoke()
    }

    /**
     * Method used to get the MIME type of a file
     *
     * @param url String that contains an URL
     * @return The MIME type for the URL's file extension, or "image/png" when it has none
     */
    private fun getMimeType(url: String?): String {
        // Kept when the path has no extension or the platform table lacks it: ".jpg" yields
        // "image/jpeg", an unknown extension stays "image/png".
        var type = "image/png"
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        extension?.let {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: type
        }
        return type
    }
}
