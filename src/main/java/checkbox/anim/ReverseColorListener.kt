package checkbox.anim

import android.animation.ValueAnimator
import droidninja.filepicker.views.SmoothCheckBox

class ReverseColorListener(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Notifies the occurrence of another frame of the animation.
     *
     * @param animation The running animation.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        checkBox.k = animation.animatedValue as Float
        // This uses 1 - k, so the blend runs from the opposite end to the forward listener.
        checkBox.r = SmoothCheckBox.a_2.a(
                checkBox.q, checkBox.p, 1 - checkBox.k)
        checkBox.postInvalidate()
    }
}
