package checkbox.anim

import android.animation.ValueAnimator
import droidninja.filepicker.views.SmoothCheckBox

class InnerSizeListener(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Notifies the occurrence of another frame of the animation.
     *
     * @param animation The running animation.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        checkBox.l = animation.animatedValue as Float
        // Requests a redraw with the new l.
        checkBox.postInvalidate()
    }
}
