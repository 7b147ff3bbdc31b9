/*
 * Downloads an image from a DataArt's temp_image URL and writes it as a PNG into an "Image" folder
 * under the app's external files directory. Callers are told the outcome through callbacks. save
 * fetches and decodes the bitmap inside doAsync, then goes back through uiThread to
 * saveBitmapToCache, which uses getPath to get the target file. deleteAllItemsFolder clears plain
 * files from that same folder, and fileMixer turns a Uri path into a File.
 */
package com.example.photoapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.example.photoapp.model.DataArt
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import app.threading.doAsync
import app.threading.uiThread

internal object FileUtil {

    fun save(context: Context, dataArt : DataArt, saved: (String, String) -> Unit, failed: () -> Unit) {
        // If art or temp_image is null, the block is skipped and neither saved nor failed is
        // called.
        dataArt.art?.temp_image?.let { image ->
            Logger.e("Temp Image : $image")
            // Declared outside doAsync so the background block can set it and the uiThread block
            // can read it afterwards.
            var savingBitmap: Bitmap? = null
            doAsync {
                try {
                    val connection =
                        URL(image).openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    val myBitmap = BitmapFactory.decodeStream(input)
                    savingBitmap = myBitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                    Logger.e("Exception : ${e.message}")
                }

                uiThread {
                    // The bitmap also stays null when decodeStream cannot decode the response, so
                    // that case goes to failed() as well.
                    if (savingBitmap != null) {
                        saveBitmapToCache(context, savingBitmap!!) { fileNameParam, filePathParam  ->
                            saved(fileNameParam, filePathParam)
                        }
                    } else {
                        failed()
                    }
                }
            }

        }
    }

    fun saveBitmapToCache(context: Context, bitmap: Bitmap, savedBitmap:(String, String) -> Unit) {

        var fileNameSaved = ""
        var pathSaved = ""

        val group = DispatchGroup()
        group.enter()

        try {

            // The name is the current epoch millis plus ".png", e.g. 1234 gives "1234.png".
            fileNameSaved = System.currentTimeMillis().toString() + ".png"
            pathSaved = getPath(context, fileNameSaved)

            val stream = FileOutputStream(File(pathSaved))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            Logger.e("Saved !")

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        group.leave()

        group.notify {
            savedBitmap(fileNameSaved, pathSaved)
        }
    }

    /**
     * Gives "<externalFilesDir>/Image/<name>" and first creates the Image folder if it does not
     * exist.
     */
    private fun getPath(context: Context, name: String) : String {
        val localPath = context.getExternalFilesDir(null)?.absolutePath.orEmpty() + File.separator + "Image"
        val folder = File(localPath)
        Logger.e("Folder Path : ${folder.path}")
        // Logged when the folder already exists or was just created
        if (folder.exists() || folder.mkdirs()) {
            Logger.e("Folder Created !")
        }
        Logger.e("Full path : ${context.getExternalFilesDir(null)?.absolutePath}/Image/$name")
        return "${context.getExternalFilesDir(null)?.absolutePath}/Image/$name"
    }

    /**
     * Deletes only plain files directly inside Image, leaving subfolders alone, and calls done in
     * every branch, including a missing or empty folder.
     */
    fun deleteAllItemsFolder(context: Context, done:() -> Unit) {
        val localPath = context.getExternalFilesDir(null)?.absolutePath.orEmpty() + File.separator + "Image"
        val folder = File(localPath)
        if (folder.listFiles() != null) {
            if (folder.listFiles()!!.isNotEmpty()) {
                for (x in folder.listFiles()!!)
                    if (!x.isDirectory) {
                        x.delete()
                    }
                done()
            } else {
                done()
            }
        } else {
            done()
        }
    }

    /**
     * Returns a File for a non-null Uri path; the early return leaves the function, so run is
     * reached only when the uri or its path is null.
     */
    fun fileMixer(_uri: Uri?) : File? {
        _uri?.path?.also {
            return File(it)
        }.run {
            return null
        }
    }
}
