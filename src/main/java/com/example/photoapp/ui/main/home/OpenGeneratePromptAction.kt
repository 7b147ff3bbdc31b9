/*
 * Starts GeneratePromptActivity through the fragment's result launcher and plays a slide-left
 * transition.
 */
package com.example.photoapp.ui.main.home

import android.content.Context
import android.content.Intent
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.ui.main.home.image_to_text.GeneratePromptActivity

class OpenGeneratePromptAction(
    private val fragment: HomeFragment
) : (Context) -> Unit {
    override fun invoke(p1: Context) {
        val intent =
            Intent(
                fragment.requireContext(),
                GeneratePromptActivity::class.java
            )
        // Using the launcher routes the activity's result back to the fragment's registered
        // callback.
        fragment.activityResultLauncher.launch(intent)

        Animatoo.animateSlideLeft(fragment.requireContext())
    }
}
