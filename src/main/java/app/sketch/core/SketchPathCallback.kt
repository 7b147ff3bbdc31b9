/*
 * Hands a finished sketch back to the caller. The message is ignored, while the path and aspect
 * ratio are put into a result Intent with code 1. The activity then finishes with a slide-right
 * transition.
 */
package app.sketch.core

import android.content.Intent
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.ui.main.home.sketch_to_image.SketchActivity
import logging.Logger

class SketchPathCallback(private val activity: SketchActivity) : (String, String) -> Unit {
    override fun invoke(message: String, path: String) {
        Logger.log("File Path Sharing : $path")
        val intent = Intent()
        intent.putExtra("fileSketch", path)
        intent.putExtra("ratio", activity.aspectRatio)
        activity.setResult(1, intent)
        activity.finish()
        Animatoo.animateSlideRight(activity)
    }
}
