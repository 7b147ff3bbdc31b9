package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.photoapp.model.DataArt
import com.orhanobut.logger.Logger

class ShowCreateImageErrorAction (
    private val fragment: HomeFragment,
    val dataArt: DataArt
) {
    operator fun invoke() {

        // Hides the dialog immediately, before the delayed toast is shown.
        fragment.loadingDialog?.hide()
        val handler = Handler(
            Looper.getMainLooper()
        )
        // The 100 ms delay lets the dialog hide first; the toast is skipped if the fragment
        // detaches meanwhile.
        handler.postDelayed(
            {
                Logger.e("Status : ${dataArt.art?.status}")
                Toast.makeText(
                    fragment.context ?: return@postDelayed,
                    "Create image error, please try again !",
                    Toast.LENGTH_SHORT
                ).show()
            },
            100
        )
    }}
