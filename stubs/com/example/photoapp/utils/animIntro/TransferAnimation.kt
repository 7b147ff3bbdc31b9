/* Stand-in for the view-animation library the intro uses (EasyAndroidAnimations, renamed into this package; not served here): the view moves onto its destination view and takes its size. */
package com.example.photoapp.utils.animIntro

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class TransferAnimation(view: View) : AnimationApp(view) {
    private var destination: View? = null

    fun setDestinationView(destination: View): TransferAnimation {
        this.destination = destination
        return this
    }

    override fun startAnimate() {
        val target = destination ?: view
        val from = IntArray(2).also { view.getLocationOnScreen(it) }
        val to = IntArray(2).also { target.getLocationOnScreen(it) }
        val scaleX = if (view.width == 0) 1f else target.width.toFloat() / view.width
        val scaleY = if (view.height == 0) 1f else target.height.toFloat() / view.height
        endWith(AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, (to[0] - from[0]).toFloat()),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (to[1] - from[1]).toFloat()),
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleY)
            )
            duration = this@TransferAnimation.duration
        })
    }
}
