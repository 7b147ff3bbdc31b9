/*
 * Copies each animation frame's float value into the checkbox's l field and requests a redraw.
 */
package checkbox.anim

import android.animation.ValueAnimator
import droidninja.filepicker.views.SmoothCheckBox

class InnerSizeListenerAlt(private val checkBox: SmoothCheckBox) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        checkBox.l = animation.animatedValue as Float
        checkBox.postInvalidate()
    }
}
