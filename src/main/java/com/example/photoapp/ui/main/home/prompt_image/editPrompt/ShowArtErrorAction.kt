package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.photoapp.model.DataArt
import com.orhanobut.logger.Logger

class ShowArtErrorAction(
    private val fragment: EditPromptFragment,
    private val dataArt: DataArt
) : Function0<Unit> {
    override fun invoke() {
        fragment.loadingDialog?.hide()
        // The dialog hides at once, but the toast is posted 100 ms later on the main looper.
        // It is skipped if the fragment is detached by then.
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
