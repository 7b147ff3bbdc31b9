/*
 * Manages bitmap files for the app. It clears and builds paths in the Image and SketchImage
 * folders under the app's external files directory. It downloads an art's temp_image URL on a
 * background task and hands the result to ImageSaveHandler. It saves bitmaps as timestamp-named
 * PNGs and reports the name and path through a callback. It exports bitmaps to the public DCIM
 * gallery, through MediaStore on Android Q and later and by writing the file directly on older
 * versions.
 */
package com.example.photoapp.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.imagegen.BaseActivity
import app.threading.TaskRunner
import com.example.photoapp.model.DataArt
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

object ArtGenerator {


    /**
     * Deletes only the plain files directly inside the Image folder and leaves subfolders alone;
     * done is called exactly once, including when the folder is missing and listFiles returns
     * null.
     */
    fun clearImages(context: BaseActivity, done: () -> Unit) {
        // If the external files directory is unavailable, the prefix is empty and the path becomes
        // /Image at the filesystem root.
        val file = File(
            (context.getExternalFilesDir(null)?.absolutePath ?: "")
                    + File.separator + "Image"
        )
        val filesList = file.listFiles()
        if (filesList != null) {
            if (filesList.isNotEmpty()) {
                for (i in filesList) {
                    if (!i.isDirectory) {
                        i.delete()
                    }
                }
            }
            done()
        }
        else{
            done()
        }
    }

    fun uriToFile(imageURI: Uri?): File? {
        // Uses only the URI's path component and does no ContentResolver lookup; a null URI, or
        // one without a path, gives null.
        return imageURI?.path?.let { File(it) }
    }

    /**
     * Ensures the Image folder exists, then returns the full path for name; a failed mkdirs only
     * skips the log line, and the path is still returned.
     */
    fun getImagePath(context: Context, name:String): String {
        val folder = File(
            (context.getExternalFilesDir(null)?.absolutePath ?: "") + File.separator + "Image"
        )
        Logger.log("Folder Path : ${folder.path}")
        // mkdirs is treated as true when the folder already exists, so "Folder Created !" is
        // logged then too.
        val mkdirs = if (!folder.exists()) folder.mkdirs() else true
        if(mkdirs){
            Logger.log("Folder Created !")
        }
        Logger.log("Full path : ${context.getExternalFilesDir(null)?.absolutePath}/Image/$name")
        return context.getExternalFilesDir(null)?.absolutePath + "/Image/$name"
    }

    /**
     * Same steps as getImagePath, but for the SketchImage folder.
     */
    fun getSketchImagePath(context: Context, name:String): String {
        val folder = File(
            (context.getExternalFilesDir(null)?.absolutePath ?: "") + File.separator + "SketchImage"
        )
        Logger.log("Folder Path : ${folder.path}")
        val mkdirs = if (!folder.exists()) folder.mkdirs() else true
        if(mkdirs){
            Logger.log("Folder Created !")
        }
        Logger.log("Full path : ${context.getExternalFilesDir(null)?.absolutePath}/SketchImage/$name")
        return context.getExternalFilesDir(null)?.absolutePath + "/SketchImage/$name"
    }

    /**
     * The background task always ends by passing a possibly-null bitmap to ImageSaveHandler, so
     * that handler chooses between saved and failed.
     */
    internal fun downloadArtImage(context: Context,dataArt: DataArt,saved:(Any,Any?)->Unit,failed:()->Unit) {
        val imageURL = dataArt.art.temp_image
        Logger.log("Temp Image : $imageURL")
        // Stays null when connecting throws an IOException or when decodeStream cannot decode the
        // response.
        var image : Bitmap?=null
        TaskRunner.executeAsync(this
        ) {
            try {
                val url = URL(imageURL)
                (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
                    doInput = true
                    connect()
                    val stream = inputStream
                    BitmapFactory.decodeStream(stream)?.let {
                        image = it
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.log("Exception : ${e.message}")
            }
            // Sits after the try/catch, so it runs both after a successful decode and after a
            // caught IOException.
            TaskRunner.invokeIfAlive(this,ImageSaveHandler(image,context,failed,saved))
        }
    }

    /**
     * Writes the bitmap as a PNG named by the current time into the Image folder; savedBitmap
     * receives the name and path even when an IO exception was caught.
     */
    internal fun saveBitmapToImageFolder(context: Context,bitmap: Bitmap,savedBitmap:(Any,Any?)->Unit){
        var name = ""
        var path = ""
        try {
            // For example, a clock reading of 12345 ms gives 12345.png; two saves in the same
            // millisecond get the same name.
            name = "${System.currentTimeMillis()}.png"
             path = getImagePath(context, name)
            val stream = FileOutputStream(File(path))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            Logger.log("Saved !")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        savedBitmap(name,path)
    }

    /**
     * Exports the bitmap to DCIM; on Q and later a null activity means nothing is written.
     */
    fun saveBitmapToGallery(activity: PreviewImageActivity?, savingBitmap: Bitmap) {
        val imageName = "${System.currentTimeMillis()}.png"

        val path : String

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            activity?.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }

                var imageUri: Uri? = null
                var fos: OutputStream? = null
                // insert can return null, in which case fos stays null and the use block is
                // skipped.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
                fos?.use {
                    savingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                }

            }
        }
        else{
            // Below Q, the file is written straight into the public DCIM directory, which is
            // created if absent.
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val dest: File = File(path, imageName)
            dest.setLastModified(System.currentTimeMillis())
            // Writes only when no file with that name exists; otherwise nothing is saved and a
            // toast is shown instead.
            if(!dest.exists()) {
                val out = FileOutputStream(dest)
                out.use {
                    savingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                    val destinationpath = dest.path
                    // The media scan makes the new file visible to gallery apps; no MIME type or
                    // completion callback is passed.
                    MediaScannerConnection.scanFile(activity, arrayOf(destinationpath), null, null)
                }
            }
            else{
                Toast.makeText(activity, "File not found", Toast.LENGTH_SHORT).show()
            }
        }

    }



    /**
     * Same as saveBitmapToImageFolder, but writes into the SketchImage folder through
     * getSketchImagePath.
     */
    internal fun saveSketchBitmap(context: Context,bitmap: Bitmap,savedBitmap:(Any, Any?)->Unit){
        var name = ""
        var path = ""
        try {
            name = "${System.currentTimeMillis()}.png"
            path = getSketchImagePath(context, name)
            val stream = FileOutputStream(File(path))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            Logger.log("Saved !")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        savedBitmap(name,path)
    }

}
