/*
 * Opens SketchToImageActivity from the fragment's own context. It puts the fragment's homeData in
 * the "imageData" extra, starts the activity via the fragment's resultLauncher and then plays a
 * slide-left transition.
 */
package ui.tools

import android.content.Context
import android.content.Intent
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.ui.main.home.sketch_to_image.SketchToImageActivity

class OpenSketchToImageAction(
    val fragment: ToolsFragment
) : (Context) -> Unit {
    override fun invoke(p1: Context) {
        // A null fragment context skips everything, including the animation.
        fragment.context?.let {
            Intent(it, SketchToImageActivity::class.java).also { intent ->
                intent.putExtra("imageData", fragment.homeData)
                fragment.resultLauncher?.launch(intent)
                // Runs even when resultLauncher is null and nothing launches.
                Animatoo.animateSlideLeft(it)
            }
        }
    }

}
