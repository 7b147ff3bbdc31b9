package checkbox.anim

import android.animation.ValueAnimator
import droidninja.filepicker.views.SmoothCheckBox

class ForwardColorListener(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Notifies the occurrence of another frame of the animation.
     *
     * @param animation The running animation.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        checkBox.k = animation.animatedValue as Float
        // r is derived from p and x at the current fraction k.
        checkBox.r = SmoothCheckBox.a_2.a(
                checkBox.p, SmoothCheckBox.x, checkBox.k)
        // postInvalidate also works when called off the UI thread.
        checkBox.postInvalidate()
    }

}
