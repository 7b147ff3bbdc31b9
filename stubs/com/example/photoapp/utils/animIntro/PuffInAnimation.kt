/* Stand-in for the view-animation library the intro uses (EasyAndroidAnimations, renamed into this package; not served here): the view grows in from twice its size while fading in. */
package com.example.photoapp.utils.animIntro

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class PuffInAnimation(view: View) : AnimationApp(view) {
    override fun startAnimate() {
        view.visibility = View.VISIBLE
        endWith(AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 2f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            )
            duration = this@PuffInAnimation.duration
        })
    }
}
