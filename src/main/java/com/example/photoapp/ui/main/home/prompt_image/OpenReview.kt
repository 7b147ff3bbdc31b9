package com.example.photoapp.ui.main.home.prompt_image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.Style

/**
 * The tools' creates end here: the image is kept as the only one of the result screen's list, with
 * the prompt, ratio and style it was made with, and the result screen opens on it.
 */
fun Activity.openReview(
    launcher: ActivityResultLauncher<Intent>, art: DataArt, fileName: String, filePath: String,
    prompt: String, ratio: String, style: Style?, styles: ArrayList<Style>?, pritaTix: Uri? = null
) {
    val db = DBManager()
    // Clearing must come before the add, or the new image would be deleted too.
    db.deleteAllImageGenerated()
    // Written before both the save and the intent, so the database row and the result screen see
    // the same prompt, ratio and style.
    art.art.ratio = ratio
    art.art.prompt = prompt
    // With no style, whatever style fields the art already had are kept.
    style?.let {
        art.art.styleName = it.name
        art.art.styleImage = it.image
    }
    db.addImageGenerated(fileName, filePath, art.art)
    val intent = Intent(this, ReviewActivity::class.java)
    intent.putExtras(Bundle().apply {
        putParcelable("dataArt", art)
        putParcelableArrayList("styles", styles)
    })
    // The photo goes as a string, and only when there is one.
    pritaTix?.let { intent.putExtra("pritaTix", it.toString()) }
    // Launched through the caller's launcher, so the caller receives the result.
    launcher.launch(intent)
    Animatoo.animateSlideLeft(this)
}
