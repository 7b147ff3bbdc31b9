package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ShowImageErrorToast(
    private val fragment: HomeFragment
) {
    operator fun invoke() {

        fragment.loadingDialog?.hide()
        val handler = Handler(
            Looper.getMainLooper()
        )
        // The toast posts 100 ms after hiding; it is skipped if the fragment has detached.
        handler.postDelayed(
            {

                Toast.makeText(
                    fragment.context ?: return@postDelayed,
                    "Create image error, please try again !",
                    Toast.LENGTH_SHORT
                ).show()
            },
            100
        )
    }}
