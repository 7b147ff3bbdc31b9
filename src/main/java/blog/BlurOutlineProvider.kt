/*
 * Outlines the view with the outline of the BlurView's background drawable; without a background,
 * nothing is set.
 */
package blog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import eightbitlab.com.blurview.BlurView

class BlurOutlineProvider(private val blurView: BlurView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        blurView.background?.getOutline(outline)
    }
}
