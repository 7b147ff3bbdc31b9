package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ShowImageErrorToastRetry(
    private val fragment: HomeFragment
) {
    operator fun invoke() {

        fragment.loadingDialog?.hide()
        val handler = Handler(
            Looper.getMainLooper()
        )
        // Same 100 ms delayed toast; it is skipped if the fragment detached before it runs.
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
