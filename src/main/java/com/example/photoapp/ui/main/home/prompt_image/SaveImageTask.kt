/*
 * Background job that downloads an image, builds the bitmap to save and then hands off to
 * SaveAndShareCompletion on the UI thread. The raw download goes into originBitmap; without a
 * purchase a 90% scaled copy in resizedBitmap is merged with the watermark into savingBitmap,
 * otherwise the original is used unchanged. All three holders are shared with the completion.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.example.photoapp.R
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.utils.base.LoadingDialog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.orhanobut.logger.Logger

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.internal.Ref

import app.threading.AnkoAsyncContext
import app.threading.uiThread

internal class SaveImageTask(
    private val url: String?,
    private val originBitmap: Ref.ObjectRef<Bitmap?>,
    private val activity: ReviewActivity,
    private val resizedBitmap: Ref.ObjectRef<Bitmap?>,
    private val savingBitmap: Ref.ObjectRef<Bitmap?>,
    private val dialog: LoadingDialog
) : (AnkoAsyncContext<ReviewActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ReviewActivity>) {
        try {
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            urlConnection.apply {
                doInput = true
                connect()
            }

            val input = urlConnection.inputStream
            // decodeStream returns null for undecodable data, leaving originBitmap null so neither
            // branch below sets savingBitmap.
            originBitmap.element = BitmapFactory.decodeStream(input)


            val watermarkBitmap =
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.ic_water_mark
                )

            // Without a purchase the saved image is scaled down and watermarked
            if (!AppPreferences.isPurchased()) {
                originBitmap.element?.let {
                    // Example: a 1000x800 original becomes 900x720; the products are truncated
                    // toward zero and filtering is off.
                    resizedBitmap.element =
                        Bitmap.createScaledBitmap(
                            it,
                            (it.width.toFloat() * 0.9).toInt(),
                            (it.height.toFloat() * 0.9).toInt(),
                            false
                        )
                    resizedBitmap.element?.let { bitmap ->

                        activity.mergeToPin(bitmap, watermarkBitmap)?.let { merged ->
                            Logger.e("Merged Bitmap")
                            savingBitmap.element = merged
                        }
                    }
                }
            } else {
                originBitmap.element?.let {
                    savingBitmap.element = it
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Logger.e("Exception : ${e.message}")
        }

        asyncContext.uiThread(
            SaveAndShareCompletion(
                savingBitmap,
                activity,
                originBitmap,
                dialog
            )
        )
    }
}
