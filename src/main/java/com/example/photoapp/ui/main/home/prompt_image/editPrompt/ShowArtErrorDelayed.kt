package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.photoapp.model.DataArt
import com.orhanobut.logger.Logger

class ShowArtErrorDelayed(
    private val fragment: EditPromptFragment,
    private val dataArt: DataArt
) {
    fun invoke() {
        fragment.loadingDialog?.hide()
        // After a 100 ms main-looper delay, this logs the art status and shows the toast.
        // It is skipped if the fragment is detached.
        Handler(Looper.getMainLooper()).postDelayed({
            Logger.e("Status : ${dataArt.art?.status}")
            Toast.makeText(
                fragment.context ?: return@postDelayed,
                "Create image error, please try again !",
                Toast.LENGTH_SHORT
            ).show()
        }, 100)
    }
}
