/*
 * Handles a failed image generation by hiding the loading dialog, then logging the art's status
 * and showing an error toast.
 */
package com.example.photoapp.ui.main.home

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.photoapp.model.DataArt
import com.orhanobut.logger.Logger

class GenerationErrorAction(
    private val fragment: HomeFragment,
    private val _dataArt: DataArt


) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.hide()
        val handler2 = Handler(Looper.getMainLooper())

        // The log and toast run 100 ms later on the main looper, after the hide call above.
        handler2.postDelayed({
            Logger.e("Status : ${_dataArt.art?.status}")
            Toast.makeText(
                fragment.requireContext(),
                "Create image error, please try again !",
                Toast.LENGTH_SHORT
            ).show()
        }, 100)
    }
}
