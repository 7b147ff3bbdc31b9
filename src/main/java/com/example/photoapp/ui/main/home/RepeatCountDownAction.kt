/*
 * Shows the create-image error toast once the fragment is resumed, via a main-looper Handler post.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope

class RepeatCountDownAction(
    private val fragment: HomeFragment
) : (Context) -> Unit {
    override fun invoke(p1: Context) {
        // launchWhenResumed suspends the block until the fragment's lifecycle reaches RESUMED;
        // once posted, the Handler runs its callback even if the coroutine is later cancelled.
        fragment.lifecycleScope.launchWhenResumed {
            val handler = Handler(
                Looper.getMainLooper()
            )
            // The Handler posts to the main looper, adding 100 ms after resumption; the toast is
            // skipped if detached.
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
        }
    }
}
